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
public class oOOo00OOOO0OTest {

    @Test
    public void deviceInfoHoldsTheHostsValuesCollectedOnce() throws Exception {
        ReflectionHelpers.setField(oOOo00OOOO0O.o0OoO0OooOOO0(), "OOO0OoOO0oO0OOO0O00", null);
        long start = System.currentTimeMillis();
        Context context = RuntimeEnvironment.getApplication();
        o00ooO0oOooo00 info = oOOo00OOOO0O.o0OoO0OooOOO0().O0oO000o00o0O0o0();
        assertEquals(context.getPackageName(), info.getPackageName());
        assertEquals(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,
                info.getVersionName());
        assertEquals(Build.BRAND, info.getBrand());
        assertEquals(Build.MODEL, info.getModel());
        assertEquals(Build.VERSION.RELEASE, info.getOsVersion());
        long firstRun = Long.parseLong(info.oO0000O0OO0o());
        assertTrue(firstRun >= start && firstRun <= System.currentTimeMillis());
        assertSame(info, oOOo00OOOO0O.o0OoO0OooOOO0().O0oO000o00o0O0o0());
    }
}
