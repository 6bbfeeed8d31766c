package androidx.core;

import org.brilaria.saturn.stark.iqiyi.util.ApplicationUtils;

/**
 * Collects the device info once, on first use, and hands the same one out after.
 */
public class DeviceInfoManager {
    private static final DeviceInfoManager INSTANCE = new DeviceInfoManager();
    private DeviceInfo deviceInfo;

    private DeviceInfoManager() {
    }

    public static DeviceInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized DeviceInfo getDeviceInfo() {
        if (deviceInfo == null) {
            DeviceInfo info = new DeviceInfo();
            info.collectDeviceInfo(ApplicationUtils.getInstance().getContext());
            deviceInfo = info;
        }
        return deviceInfo;
    }
}
