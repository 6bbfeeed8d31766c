package androidx.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class O0o0OoOO0Oo00ooTest {

    private final List<Runnable> scheduled = new ArrayList<>();
    private final O0o0OoOO0Oo00oo throttle = O0o0OoOO0Oo00oo.o0OoO0OooOOO0();
    private final String event = StringDecoder.decode(new byte[]{}, new byte[]{});
    private o00ooO0oOooo00 info;
    private String firstRun;

    @Before
    public void setUp() {
        // the pool keeps the delayed report task instead of running it
        ReflectionHelpers.setStaticField(O0o0o0ooOoO00OOO.class, "oO0OoO0o0oO0oo00", new O0o0o0ooOoO00OOO() {
            @Override
            public void O0oO000o00o0O0o0(Runnable runnable, long delay) {
                scheduled.add(runnable);
            }
        });
        info = oOOo00OOOO0O.o0OoO0OooOOO0().O0oO000o00o0O0o0();
        firstRun = info.getCurrentTime();
        // step 2 and report count 2 (their hidden keys share one stored value)
        throttle.OOO0OoOO0oO0OOO0O00(2);
        throttle.O0oO000o00o0O0o0(2);
    }

    @After
    public void tearDown() {
        new ArrayList<>(scheduled).forEach(Runnable::run);
        ReflectionHelpers.setStaticField(O0o0o0ooOoO00OOO.class, "oO0OoO0o0oO0oo00", null);
        ReflectionHelpers.setField(info, "currentTime", firstRun);
        throttle.OOO0OoOO0oO0OOO0O00(0);
    }

    // the stored first-run time lives under a hidden key, so the test sets it on the collected info
    private void firstRunAgo(long ms) {
        ReflectionHelpers.setField(info, "currentTime", String.valueOf(System.currentTimeMillis() - ms));
    }

    @Test
    public void stepEvent_firesTheReportOnceWhileItRuns_againAfterItFails() {
        firstRunAgo(60_000L);
        throttle.O0oO000o00o0O0o0(event);
        throttle.O0oO000o00o0O0o0(event);
        assertEquals(1, scheduled.size());

        scheduled.get(0).run(); // no report server answers
        throttle.O0oO000o00o0O0o0(event);
        assertEquals(2, scheduled.size());
    }

    @Test
    public void moreThanADayAfterFirstRun_neverFires() {
        firstRunAgo(2 * 86_400_000L);
        throttle.O0oO000o00o0O0o0(event);
        assertEquals(0, scheduled.size());
    }
}
