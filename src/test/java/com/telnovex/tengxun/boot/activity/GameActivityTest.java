/*
 * Tests GameActivity's host duties: logging in again after a logout, asking for ads on back press,
 * and routing result events, with the ad manager swapped for a recorder. setUp installs
 * CountingAds into AdManager's static instance before the activity is built, so calls made during
 * creation are recorded too. tearDown destroys the activity and resets the back-ad switch, the
 * shown-view static and the instance for the next test. Time is virtual: idle runs the main
 * looper's tasks that are due within the given span.
 */
package com.telnovex.tengxun.boot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.telnovex.tengxun.boot.ad.AdManager;
import com.tencent.ysdk.framework.common.eFlag;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.login.api.YSDKDemoApi;
import org.brilaria.saturn.stark.ui.EventBean;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /** Counts what the game's host asks of the ads. */
    static class CountingAds extends AdManager {
        /**
         * Tags passed to showAd, in call order; no ad is actually shown.
         */
        final List<String> shown = new ArrayList<>();
        /**
         * Codes passed to onResultInsertData, in call order.
         */
        final List<Integer> results = new ArrayList<>();

        @Override
        public void showAd(Activity activity, String tag) {
            shown.add(tag);
        }

        @Override
        public void onResultInsertData(int code) {
            results.add(code);
        }
    }

    private CountingAds ads;
    private ActivityController<GameActivity> controller;
    private GameActivity activity;

    private static void setAds(AdManager manager) throws Exception {
        // Reflection reaches the private static mInstance; the null receiver in set addresses the
        // static field.
        Field instance = AdManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, manager);
    }

    @Before
    public void setUp() throws Exception {
        setAds(ads = new CountingAds());
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        controller.pause().stop().destroy();
        AdShowConfigManager.getInstance().setBackAdOpen(0);
        YSDKDemoApi.sShowView = null;
        setAds(null);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** After 3 s a guest login starts with the waiting dialog; the answer removes it. */
    private Dialog loginAnswered() {
        // The login timer is due at 3 s. At 2.9 s no dialog exists yet, and 100 ms later the
        // waiting dialog exists but is already dismissed, because the sign-in answered within the
        // same idle.
        idle(2900);
        assertNull(ShadowDialog.getLatestDialog());
        idle(100);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof ProgressDialog);
        assertFalse(waiting.isShowing());
        return waiting;
    }

    /** The sign-in service tells its user listener of a logout. */
    private static void logout() {
        UserLoginRet ret = new UserLoginRet();
        ret.flag = eFlag.Logout;
        // The static listener is called directly, as the sign-in service would call it on a
        // logout.
        YSDKDemoApi.sUserListener.OnLoginNotify(ret);
    }

    @Test
    public void logoutAsksAndAConfirmLogsInAgain() {
        Dialog first = loginAnswered();

        logout();
        // idle(0) runs only the tasks already due, such as the question dialog the logout posts.
        idle(0);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        // Cancel starts no login, so the latest dialog is still the question.
        assertEquals(ask, ShadowDialog.getLatestDialog());

        logout();
        idle(0);
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second instanceof ProgressDialog);
        // Confirm starts a new login with its own waiting dialog, which the answer dismisses
        // again.
        assertNotSame(first, second);
        assertFalse(second.isShowing());
    }

    @Test
    public void backPressAsksForOneAdPerTenSecondsWhenBackAdsAreOn() {
        // Back ads are off here, since tearDown puts the switch back to 0, so no ad is asked for.
        activity.onBackPressed();
        assertTrue(ads.shown.isEmpty());

        AdShowConfigManager.getInstance().setBackAdOpen(1);
        // Two presses at the same virtual instant yield one ad request, and the back press does
        // not finish the activity.
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(List.of("splash_insert"), ads.shown);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void resultsGoToTheGameThoseWithoutTextToTheAdsAndExitFinishes() {
        EventBean reward = new EventBean(100014);
        reward.invoke = "level_true";
        EventBus.getDefault().post(reward);
        EventBus.getDefault().post(new EventBean(100019));
        idle(0);
        // The event without invoke text reaches onResultInsertData. As the last UnityPlayer log
        // shows, it also reaches the game as code 100019 with an empty text after the comma.
        assertEquals(List.of(100019), ads.results);
        List<ShadowLog.LogItem> toGame = ShadowLog.getLogsForTag("UnityPlayer");
        assertEquals("GameManager.OnNativeResult(100019,)", toGame.get(toGame.size() - 1).msg);

        // onExit finishes the activity.
        activity.onExit(activity);
        assertTrue(activity.isFinishing());
    }
}
