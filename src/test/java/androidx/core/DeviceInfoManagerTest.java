/*
 * Checks that DeviceInfoManager fills DeviceInfo from the running app and Build values, and that
 * it then keeps returning the same object.
 */
package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoManagerTest {

    @Test
    public void deviceInfoHoldsTheHostsValuesCollectedOnce() throws Exception {
        // Clearing the cached field forces this getDeviceInfo call to collect the values anew,
        // whatever earlier tests did.
        ReflectionHelpers.setField(DeviceInfoManager.getInstance(), "deviceInfo", null);
        long start = System.currentTimeMillis();
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfo info = DeviceInfoManager.getInstance().getDeviceInfo();
        assertEquals(context.getPackageName(), info.getPackageName());
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                info.getVersionName());
        assertEquals(Build.BRAND, info.getBrand());
        assertEquals(Build.MODEL, info.getModel());
        assertEquals(Build.VERSION.RELEASE, info.getOsVersion());
        // The first-run time is epoch milliseconds stored as text, so it must fall between the
        // test's start and now.
        long firstRun = Long.parseLong(info.getFirstRunTime());
        assertTrue(firstRun >= start && firstRun <= System.currentTimeMillis());
        // A second call returns the identical object, not a rebuilt one.
        assertSame(info, DeviceInfoManager.getInstance().getDeviceInfo());
    }
}
