package androidx.core;

import android.app.Activity;

import org.brilaria.saturn.stark.iqiyi.config.AdId;

// native ad of the first network: IqiyiNativeAdManager, under the names the cache loader calls
public class oO0ooOOOo0 extends IqiyiNativeAdManager {

    public void O0oO000o00o0O0o0(AdId id) {
        setConfig(id);
    }

    public void O0oO000o00o0O0o0(Oo00O0OOOOoO0o0O0 listener) {
        setListener(listener);
    }

    public void O0oO000o00o0O0o0(OOOooOOOOoOOO0 callback) {
        setCallback(callback);
    }

    public void OOO0OoOO0oO0OOO0O00(Activity activity) {
        setActivityOnce(activity);
    }
}
