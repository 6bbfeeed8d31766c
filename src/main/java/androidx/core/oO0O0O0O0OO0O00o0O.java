package androidx.core;

import java.util.ArrayList;
import java.util.List;

public class oO0O0O0O0OO0O00o0O {
    private final List<O00oOO000OoO0O> O0oO000o00o0O0o0_2 = new ArrayList<>();
    private final List<O00oOO000OoO0O> OOO0OoOO0oO0OOO0O00_3 = new ArrayList<>();

    private oO0O0O0O0OO0O00o0O() {}

    public static oO0O0O0O0OO0O00o0O O0oO000o00o0O0o0() {
        return OOO0OoOO0oO0OOO0O00.O0oO000o00o0O0o0;
    }

    // items with a positive price go to the list that is served first
    public synchronized void O0oO000o00o0O0o0(O00oOO000OoO0O ad) {
        (ad.getRatio() > 0.0 ? OOO0OoOO0oO0OOO0O00_3 : O0oO000o00o0O0o0_2).add(ad);
    }

    public synchronized O00oOO000OoO0O OOO0OoOO0oO0OOO0O00() {
        if (!OOO0OoOO0oO0OOO0O00_3.isEmpty()) {
            return OOO0OoOO0oO0OOO0O00_3.remove(0);
        }
        if (!O0oO000o00o0O0o0_2.isEmpty()) {
            return O0oO000o00o0O0o0_2.remove(0);
        }
        return null;
    }

    static class OOO0OoOO0oO0OOO0O00 {
        static oO0O0O0O0OO0O00o0O O0oO000o00o0O0o0 = new oO0O0O0O0OO0O00o0O();
    }
}
