package androidx.core;

public class OO0o0OOoO0oo0 extends PriceQueue<oO00o0OOOo00O0ooO> {
    private static final OO0o0OOoO0oo0 INSTANCE = new OO0o0OOoO0oo0();

    private OO0o0OOoO0oo0() {}

    public static OO0o0OOoO0oo0 O0oO000o00o0O0o0() {
        return INSTANCE;
    }
}
