package androidx.core;

public class O000o00OOO000OO0ooo extends PriceQueue<oo00o00O000oO> {
    private static final O000o00OOO000OO0ooo INSTANCE = new O000o00OOO000OO0ooo();

    private O000o00OOO000OO0ooo() {}

    public static O000o00OOO000OO0ooo O0oO000o00o0O0o0() {
        return INSTANCE;
    }
}
