/*
 * Checks that a config fetch with no server reply is retried on the main looper five seconds
 * apart, and that it stops after the first try and four retries.
 */
package androidx.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdConfigLoaderTest {

    @Before
    @After
    public void resetLoader() {
        // Clearing the singleton before and after each test makes getInstance build a fresh loader
        // with no retry state.
        ReflectionHelpers.setStaticField(AdConfigLoader.class, "instance", null);
    }

    // waits (bounded) for the fetch on the pool to schedule its retry on the main thread
    private static boolean retryScheduled(ShadowLooper main) throws InterruptedException {
        // Allows up to 150 sleeps of 10 ms, about 1.5 s, for a task to appear; a zero next time
        // means nothing is queued.
        for (int i = 0; i < 150 && main.getNextScheduledTaskTime().isZero(); i++) {
            Thread.sleep(10);
        }
        return !main.getNextScheduledTaskTime().isZero();
    }

    @Test
    public void noReply_retriesFourTimesFiveSecondsApart_thenStops() throws Exception {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Running the pending main tasks first leaves the looper empty, so any task found later
        // comes from the fetch.
        main.idle();
        AdConfigLoader.getInstance(RuntimeEnvironment.getApplication()).fetchConfig();
        int failedFetches = 0;
        while (retryScheduled(main)) {
            failedFetches++;
            assertEquals(5000, main.getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis());
            main.idleFor(Duration.ofSeconds(5));
        }
        // the first fetch and four retries, each without a reply
        assertEquals(5, failedFetches);
    }
}
