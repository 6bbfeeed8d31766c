package androidx.core;

import java.util.ArrayList;
import java.util.List;

// The ad caches and the native ads' queue: loaded units wait here, the ones with a positive price served first.
public class PriceQueue<T extends Oo00O0ooOOO0> {
    private final List<T> O0oO000o00o0O0o0_2 = new ArrayList<>();
    private final List<T> OOO0OoOO0oO0OOO0O00_3 = new ArrayList<>();

    // items with a positive price go to the list that is served first
    public synchronized void O0oO000o00o0O0o0(T ad) {
        (ad.o0O00o0OoOoo() > 0.0 ? OOO0OoOO0oO0OOO0O00_3 : O0oO000o00o0O0o0_2).add(ad);
    }

    public synchronized T OOO0OoOO0oO0OOO0O00() {
        if (!OOO0OoOO0oO0OOO0O00_3.isEmpty()) {
            return OOO0OoOO0oO0OOO0O00_3.remove(0);
        }
        if (!O0oO000o00o0O0o0_2.isEmpty()) {
            return O0oO000o00o0O0o0_2.remove(0);
        }
        return null;
    }
}
