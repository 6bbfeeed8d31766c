package androidx.core;

import java.util.Date;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.mmkv.MmStorageUtils;
import org.brilaria.saturn.stark.iqiyi.util.StubFlags;
import org.brilaria.saturn.stark.iqiyi.util.StubUtils;

public class O0o0OoOO0Oo00oo {

    private final String OOO0OoOO0oO0OOO0O00_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean O0oO000o00o0O0o0_2 = false;

    private O0o0OoOO0Oo00oo() {}

    public static synchronized O0o0OoOO0Oo00oo o0OoO0OooOOO0() {
        return OOO0OoOO0oO0OOO0O00.O0oO000o00o0O0o0;
    }

    private int O0oO000o00o0O0o0() {
        int i = MmStorageUtils.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
        return i;
    }

    private int OOO0OoOO0oO0OOO0O00() {
        int i = MmStorageUtils.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
        return i;
    }

    private void oOOOooOoo0() {
        if (MmStorageUtils.getBoolean(OOO0OoOO0oO0OOO0O00_3, false)) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            int i = StubUtils.VALUE;
            return;
        }
        long timestamp = Long.parseLong(oOOo00OOOO0O.o0OoO0OooOOO0().O0oO000o00o0O0o0().oO0000O0OO0o());
        int flag = StubFlags.FLAG;
        // stop once more than a day has passed since the stored time
        if (new Date(System.currentTimeMillis()).getTime() - timestamp > 86400000L) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            int i = StubUtils.VALUE;
            return;
        }
        if (O0oO000o00o0O0o0_2) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            int i = StubUtils.VALUE;
            return;
        }
        int i = O0oO000o00o0O0o0();
        if (i <= 0) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            int i1 = StubUtils.VALUE;
            return;
        }
        // count calls until the stored limit is reached
        int i1 = MmStorageUtils.getInt(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1;
        if (i1 < i) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            int i2 = StubUtils.VALUE;
            MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), i1);
            return;
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i2 = StubUtils.VALUE;
        O0oO000o00o0O0o0_2 = true;
        OoO0OoO0O0o fetcher = new OoO0OoO0O0o();
        oO0o0o0O0ooo00000 listener = new oO0o0o0O0ooo00000() {
            @Override
            public void O0oO000o00o0O0o0() {
                O0o0OoOO0Oo00oo.this.O0oO000o00o0O0o0_2 = false;
            }

            @Override
            public void OOO0OoOO0oO0OOO0O00() {
                O0o0OoOO0Oo00oo.this.O0oO000o00o0O0o0_2 = false;
                MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        };
        String taskKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        ThreadPoolManager.getInstance().executeDelayed(new OoO0OoO0O0o.oOOOooOoo0(fetcher, taskKey, listener), 2000L);
    }

    public void O0oO000o00o0O0o0(String eventName) {
        if (O0oO000o00o0O0o0() > 0 && OOO0OoOO0oO0OOO0O00() > 0) {
            int step = OOO0OoOO0oO0OOO0O00();
            if (step == 2 && eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                oOOOooOoo0();
                return;
            }
            if (step == 3 && eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                oOOOooOoo0();
                return;
            }
            if (step == 4 && eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                oOOOooOoo0();
                return;
            }
            if (step == 5 && eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                oOOOooOoo0();
            }
            return;
        }
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i = StubUtils.VALUE;
    }

    public void OOO0OoOO0oO0OOO0O00(int step) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
        MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), step);
    }

    public void O0oO000o00o0O0o0(int count) {
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
        MmStorageUtils.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
    }

    private static final class OOO0OoOO0oO0OOO0O00 {
        static final O0o0OoOO0Oo00oo O0oO000o00o0O0o0 = new O0o0OoOO0Oo00oo();
    }
}
