/*
 * Checks SplashManager's splash flow. It shows the splash from the first network and closes it
 * after a delay, and it falls back to the second network when the first fails. loadSplash sets one
 * splash id per network, counts the callbacks in fields, and idles the main looper so the posted
 * load results arrive before the asserts. The failLoads switches are static, so tearDown clears
 * them.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;
import com.mcto.sspsdk.QySdk;

import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashManagerTest {
    /**
     * Because the activity is built as a field initialiser, and JUnit makes a new instance for
     * each test method, each test gets its own activity.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private int shown;
    private int failed;
    private int closed;

    @After
    public void tearDown() {
        QySdk.failLoads = false;
        ATSDK.failLoads = false;
        controller.pause().stop().destroy();
    }

    private void loadSplash() {
        AdIdManager.getInstance().setHopSplashId(new String[]{"s1"});
        AdIdTManager.getInstance().setHopSplashId(new String[]{"ts1"});
        new SplashManager().loadShowSplash(controller.get(), new ShowAdCallback() {
            @Override
            public void loadFail(String error) {
                failed++;
            }

            @Override
            public void onAdShow() {
                shown++;
            }

            @Override
            public void onClose() {
                closed++;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void splashShowsFromTheFirstNetworkThenCloses() {
        ViewGroup decor = (ViewGroup) controller.get().getWindow().getDecorView();
        int before = decor.getChildCount();
        loadSplash();
        assertEquals(1, shown);
        assertEquals(before + 1, decor.getChildCount());
        // Three seconds of looper time lets the splash's timed close run, after which the splash
        // view has left the decor view.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(1, closed);
        assertEquals(before, decor.getChildCount());
    }

    @Test
    public void failedSplashFallsBackToTheSecondNetworkOnce() {
        QySdk.failLoads = true;
        loadSplash();
        assertEquals(1, shown);
        assertEquals(0, failed);

        ATSDK.failLoads = true;
        // Now both networks fail, so the call reports loadFail once and shows nothing; shown stays
        // at 1 from the earlier call.
        loadSplash();
        assertEquals(1, shown);
        assertEquals(1, failed);
    }
}
