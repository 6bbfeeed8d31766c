package androidx.core;

public class O0OoO0o000o0O0 extends PriceQueue<oO0o0O00OO0o00Oo00> {
    private static final O0OoO0o000o0O0 INSTANCE = new O0OoO0o000o0O0();

    private O0OoO0o000o0O0() {}

    public static O0OoO0o000o0O0 O0oO000o00o0O0o0() {
        return INSTANCE;
    }
}
