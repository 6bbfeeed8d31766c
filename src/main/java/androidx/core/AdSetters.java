package androidx.core;

import org.brilaria.saturn.stark.iqiyi.config.AdId;

// The setters the managers and the cache loader call on every ad unit, under one name; AdBase gives the rest.
public interface AdSetters {
    void setConfig(AdId config);

    void setListener(AdLoadListener listener);

    void setCallback(AdListener callback);

    default void O0oO000o00o0O0o0(AdId id) {
        setConfig(id);
    }

    default void O0oO000o00o0O0o0(Oo00O0OOOOoO0o0O0 listener) {
        setListener(listener);
    }

    default void O0oO000o00o0O0o0(OOOooOOOOoOOO0 callback) {
        setCallback(callback);
    }
}
