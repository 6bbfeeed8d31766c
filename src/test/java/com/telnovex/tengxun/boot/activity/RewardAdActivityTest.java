/*
 * Tests the rewarded-video screen from the game's side. AdManager starts RewardAdActivity, whose
 * loads run on pool threads and post their results to the main looper, and the game receives
 * EventBean codes over EventBus. setUp gives each network one reward unit, empties the reward
 * cache so every test loads afresh, and registers the Game recorder; tearDown undoes the flags and
 * registrations. settle drains the pool work, and looper idling advances the shown ad's time.
 */
package com.telnovex.tengxun.boot.activity;

import static org.brilaria.saturn.stark.iqiyi.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.RewardAdCache;

import com.anythink.core.api.ATSDK;
import com.mcto.sspsdk.QySdk;
import com.telnovex.tengxun.boot.ad.AdManager;

import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.RewardManager;
import org.brilaria.saturn.stark.ui.EventBean;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RewardAdActivityTest {
    private final Game game = new Game();
    private ActivityController<Activity> host;
    private ActivityController<RewardAdActivity> reward;

    // what the game's host receives
    public static class Game {
        /**
         * Events in delivery order, as the game's host would receive them.
         */
        final List<EventBean> beans = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBean bean) {
            beans.add(bean);
        }
    }

    @Before
    public void setUp() {
        AdIdManager.getInstance().setRewardId(new String[]{"r1"});
        AdIdTManager.getInstance().setRewardId(new String[]{"tr1"});
        while (RewardAdCache.getInstance().poll() != null) ;
        EventBus.getDefault().register(game);
        host = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(game);
        QySdk.failLoads = false;
        ATSDK.failLoads = false;
        if (reward != null) {
            reward.pause().stop().destroy();
        }
        host.pause().stop().destroy();
    }

    // the game asks for a video; AdManager opens the reward screen
    private RewardAdActivity open() {
        AdManager.getInstance().showRewardAd(host.get());
        // showRewardAd only starts the screen; the started intent is taken from the host and built
        // here.
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        reward = Robolectric.buildActivity(RewardAdActivity.class, intent).setup();
        return reward.get();
    }

    private void watchTheVideo(RewardAdActivity activity) {
        settle();
        assertFalse(activity.isFinishing());
        // Six seconds of virtual time let the shown video end. The reward 100016 arrives first,
        // then the close 100019, and then the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(2, game.beans.size());
        assertEquals(100016, game.beans.get(0).code);
        assertEquals(100019, game.beans.get(1).code);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rewardReachesTheGameThenTheCloseCode() {
        watchTheVideo(open());
    }

    @Test
    public void rewardWithoutAnInvokeTypeStillReachesTheGame() {
        // The screen is built with no intent extras, as if started outside AdManager; the close
        // code still arrives second.
        reward = Robolectric.buildActivity(RewardAdActivity.class).setup();
        settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(2, game.beans.size());
        assertEquals(100019, game.beans.get(1).code);
    }

    @Test
    public void secondNetworkRewardsWhenTheFirstFails() {
        // With QySdk failing, the same sequence comes from ATSDK.
        QySdk.failLoads = true;
        watchTheVideo(open());
    }

    @Test
    public void bothNetworksFailingToastsAndCloses() {
        QySdk.failLoads = true;
        ATSDK.failLoads = true;
        RewardAdActivity activity = open();
        settle();
        // With both networks failing, the failure toast shows, the screen finishes and the game
        // gets no event.
        assertEquals("广告加载失败,请稍后再试!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(game.beans.isEmpty());
    }

    @Test
    public void watchdogClosesWhenNoAdShowsInFiveSeconds() {
        RewardAdActivity activity;
        // holding the manager keeps its pool thread from answering, as a network that never replies
        synchronized (RewardManager.getInstance()) {
            activity = open();
            // The watchdog fires at 5 s: the screen is not finished at 4.9 s and is finished by
            // 5.1 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertFalse(activity.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(activity.isFinishing());
        }
        // Once the lock is released, the held thread runs. No toast follows, so an answer arriving
        // after the watchdog closed the screen shows nothing.
        settle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
