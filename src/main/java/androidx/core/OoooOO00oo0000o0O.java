package androidx.core;

import java.util.ArrayList;
import java.util.List;

public class OoooOO00oo0000o0O {
    private final List<oO0ooOOOo0> O0oO000o00o0O0o0_2 = new ArrayList<>();
    private final List<oO0ooOOOo0> OOO0OoOO0oO0OOO0O00_3 = new ArrayList<>();

    private OoooOO00oo0000o0O() {}

    public static OoooOO00oo0000o0O O0oO000o00o0O0o0() {
        return OOO0OoOO0oO0OOO0O00.O0oO000o00o0O0o0;
    }

    // items with a positive price go to the list that is served first
    public synchronized void O0oO000o00o0O0o0(oO0ooOOOo0 ad) {
        (ad.getRatio() > 0.0 ? OOO0OoOO0oO0OOO0O00_3 : O0oO000o00o0O0o0_2).add(ad);
    }

    public synchronized oO0ooOOOo0 OOO0OoOO0oO0OOO0O00() {
        if (!OOO0OoOO0oO0OOO0O00_3.isEmpty()) {
            return OOO0OoOO0oO0OOO0O00_3.remove(0);
        }
        if (!O0oO000o00o0O0o0_2.isEmpty()) {
            return O0oO000o00o0O0o0_2.remove(0);
        }
        return null;
    }

    static class OOO0OoOO0oO0OOO0O00 {
        static OoooOO00oo0000o0O O0oO000o00o0O0o0 = new OoooOO00oo0000o0O();
    }
}
