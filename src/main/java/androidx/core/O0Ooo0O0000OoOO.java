package androidx.core;

// The native ads' priority queue: units with a positive value are served first (PriceQueue).
public class O0Ooo0O0000OoOO extends PriceQueue<Oo00O0ooOOO0> {

    private O0Ooo0O0000OoOO() {}

    public static O0Ooo0O0000OoOO O0oO000o00o0O0o0() {
        return OOO0OoOO0oO0OOO0O00.O0oO000o00o0O0o0;
    }

    static class OOO0OoOO0oO0OOO0O00 {
        static O0Ooo0O0000OoOO O0oO000o00o0O0o0 = new O0Ooo0O0000OoOO();
    }
}
