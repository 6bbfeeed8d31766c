package androidx.core;

public class oO0O0O0O0OO0O00o0O extends PriceQueue<O00oOO000OoO0O> {
    private static final oO0O0O0O0OO0O00o0O INSTANCE = new oO0O0O0O0OO0O00o0O();

    private oO0O0O0O0OO0O00o0O() {}

    public static oO0O0O0O0OO0O00o0O O0oO000o00o0O0o0() {
        return INSTANCE;
    }
}
