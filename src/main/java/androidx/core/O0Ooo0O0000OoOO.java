package androidx.core;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.util.StubUtils;

public class O0Ooo0O0000OoOO {
    private final List<Oo00O0ooOOO0> O0oO000o00o0O0o0_2 = new ArrayList<>();
    private final List<Oo00O0ooOOO0> OOO0OoOO0oO0OOO0O00_3 = new ArrayList<>();

    private O0Ooo0O0000OoOO() {}

    public static O0Ooo0O0000OoOO O0oO000o00o0O0o0() {
        return OOO0OoOO0oO0OOO0O00.O0oO000o00o0O0o0;
    }

    // items with a positive value go to the list that is served first
    public void O0oO000o00o0O0o0(Oo00O0ooOOO0 ad) {
        (ad.o0O00o0OoOoo() > 0.0 ? OOO0OoOO0oO0OOO0O00_3 : O0oO000o00o0O0o0_2).add(ad);
    }

    public Oo00O0ooOOO0 OOO0OoOO0oO0OOO0O00() {
        if (!OOO0OoOO0oO0OOO0O00_3.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            int i = StubUtils.VALUE;
            return OOO0OoOO0oO0OOO0O00_3.remove(0);
        }
        if (!O0oO000o00o0O0o0_2.isEmpty()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            int i = StubUtils.VALUE;
            return O0oO000o00o0O0o0_2.remove(0);
        }
        return null;
    }

    static class OOO0OoOO0oO0OOO0O00 {
        static O0Ooo0O0000OoOO O0oO000o00o0O0o0 = new O0Ooo0O0000OoOO();
    }
}
