package androidx.core;

import org.brilaria.saturn.stark.iqiyi.util.ApplicationUtils;

/**
 * Collects the device info once, on first use, and hands the same one out after.
 */
public class oOOo00OOOO0O {
    private static final oOOo00OOOO0O O0oO000o00o0O0o0 = new oOOo00OOOO0O();
    private o00ooO0oOooo00 OOO0OoOO0oO0OOO0O00;

    private oOOo00OOOO0O() {
    }

    public static oOOo00OOOO0O o0OoO0OooOOO0() {
        return O0oO000o00o0O0o0;
    }

    public synchronized o00ooO0oOooo00 O0oO000o00o0O0o0() {
        if (OOO0OoOO0oO0OOO0O00 == null) {
            o00ooO0oOooo00 info = new o00ooO0oOooo00();
            info.collectDeviceInfo(ApplicationUtils.getInstance().getContext());
            OOO0OoOO0oO0OOO0O00 = info;
        }
        return OOO0OoOO0oO0OOO0O00;
    }
}
