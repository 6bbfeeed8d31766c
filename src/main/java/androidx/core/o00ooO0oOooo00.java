package androidx.core;

/**
 * The device info, under the names the ad SDK setup and the throttle read it by.
 */
public class o00ooO0oOooo00 extends DeviceInfo {

    // oaid, handed to the ad SDK
    public String OO0000o0OOoOO0O0() {
        return getCachedValueC();
    }

    // the stored first-run time in ms, as text
    public String oO0000O0OO0o() {
        return getCurrentTime();
    }
}
