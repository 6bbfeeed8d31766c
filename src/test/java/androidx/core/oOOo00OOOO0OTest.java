package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class oOOo00OOOO0OTest {

    @Test
    public void deviceInfoCollectedOnceAndReused() {
        Context context = RuntimeEnvironment.getApplication();
        o00ooO0oOooo00 info = oOOo00OOOO0O.o0OoO0OooOOO0().O0oO000o00o0O0o0();
        assertEquals(context.getPackageName(), info.getPackageName());
        String firstRun = info.oO0000O0OO0o();
        Long.parseLong(firstRun);
        assertSame(info, oOOo00OOOO0O.o0OoO0OooOOO0().O0oO000o00o0O0o0());
        assertEquals(firstRun, oOOo00OOOO0O.o0OoO0OooOOO0().O0oO000o00o0O0o0().oO0000O0OO0o());
    }
}
