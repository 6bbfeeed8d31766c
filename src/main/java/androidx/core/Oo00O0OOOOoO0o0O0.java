package androidx.core;

public interface Oo00O0OOOOoO0o0O0 extends AdLoadListener {
}
