package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.util.StubUtils;

public class O0oO000o00o0O0o0 {

    private final String O0oO000o00o0O0o0_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean OOO0OoOO0oO0OOO0O00_3;

    private O0oO000o00o0O0o0() {}

    public static synchronized O0oO000o00o0O0o0 O0oO000o00o0O0o0() {
        return OOO0OoOO0oO0OOO0O00.O0oO000o00o0O0o0;
    }

    public void O0oO000o00o0O0o0(int limit) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
    }

    public boolean OOO0OoOO0oO0OOO0O00() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i = StubUtils.VALUE;
        return OOO0OoOO0oO0OOO0O00_3;
    }

    public void o0OoO0OooOOO0(int value) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
        OOO0OoOO0oO0OOO0O00_3 = value == 1;
    }

    public void O0oO000o00o0O0o0(double threshold) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i = StubUtils.VALUE;
    }

    public void OOO0OoOO0oO0OOO0O00(int interval) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
    }

    private static final class OOO0OoOO0oO0OOO0O00 {
        static final O0oO000o00o0O0o0 O0oO000o00o0O0o0 = new O0oO000o00o0O0o0();
    }
}
