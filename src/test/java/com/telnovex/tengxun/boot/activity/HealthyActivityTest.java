/*
 * Tests HealthyActivity's launch flow: splash, consent dialog, SDK start and the hand-off to
 * GameActivity. It covers a first launch, a decline, a launch with stored consent and a slow
 * splash ad. setUp resets static state as a new process would and turns ads off; tests that need
 * ads or a delay set them afterwards. Each test builds the activity with launch and drives virtual
 * time with idle. assertStartedGame consumes the started intent, so a later null means nothing
 * else was started.
 */
package com.telnovex.tengxun.boot.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.DeviceInfoManager;

import com.mcto.sspsdk.QySdk;
import com.telnovex.tengxun.boot.FakerApp;
import com.telnovex.tengxun.boot.R;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.SdkInitializer;
import org.brilaria.saturn.stark.iqiyi.login.api.YSDKDemoApi;
import org.brilaria.saturn.stark.iqiyi.mmkv.MMKVInit;
import org.brilaria.saturn.stark.iqiyi.mmkv.MmStorageUtils;
import org.brilaria.saturn.stark.iqiyi.privacy.PreferenceHelper;
import org.brilaria.saturn.stark.iqiyi.privacy.PrivacyClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HealthyActivityTest {

    private ActivityController<HealthyActivity> controller;
    private ActivityController<GameActivity> game;

    @Before
    public void setUp() {
        newProcess();
        AdShowConfigManager.getInstance().setAdAllOpen(0);
    }

    // what a new process starts with: statics gone, stored data kept
    private static void newProcess() {
        // Each listed static or singleton field is set back to its uninitialized value, while
        // stored preferences are left alone.
        ReflectionHelpers.setStaticField(FakerApp.class, "sdkStarted", false);
        ReflectionHelpers.setStaticField(MMKVInit.class, "isInit", false);
        ReflectionHelpers.setStaticField(MmStorageUtils.class, "sMMKV", null);
        ReflectionHelpers.setStaticField(MmStorageUtils.class, "sInit", false);
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
        ReflectionHelpers.setField(SdkInitializer.getInstance(), "initialized", false);
        ReflectionHelpers.setField(DeviceInfoManager.getInstance(), "deviceInfo", null);
    }

    /**
     * Reads SdkInitializer's private initialized flag as the sign that the SDKs started.
     */
    private static boolean sdkStarted() {
        return ReflectionHelpers.<Boolean>getField(SdkInitializer.getInstance(), "initialized");
    }

    @After
    public void tearDown() {
        // Every test calls launch, so controller is always set here; game is built only on the
        // first-launch path.
        QySdk.answerDelayMs = 0;
        controller.pause().stop().destroy();
        if (game != null) {
            game.pause().stop().destroy();
            YSDKDemoApi.sShowView = null;
        }
        // Drops the cached PreferenceHelper so the next test reads storage anew.
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
    }

    private HealthyActivity launch() {
        controller = Robolectric.buildActivity(HealthyActivity.class).setup();
        return controller.get();
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static Intent assertStartedGame(HealthyActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), next.getComponent().getClassName());
        // HealthyActivity finishes itself when it hands over to the game.
        assertTrue(activity.isFinishing());
        return next;
    }

    @Test
    public void firstLaunch_splashThenConsentThenGameAndGuestLogin() {
        HealthyActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_age_adapter).getVisibility());
        assertTrue(((TextView) activity.findViewById(R.id.tv_author)).getText().toString().contains("示例软件公司"));
        // The consent dialog is due at 2 s: there is none at 1.9 s, and it is showing at 2 s.
        idle(1900);
        assertNull(ShadowDialog.getLatestDialog());
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The SDKs wait for consent, so they have not started before the click.
        assertFalse(sdkStarted());
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(PrivacyClient.isPrivacyAgreed(activity));
        // At 2.9 s after confirming, the SDKs run but no game has been started; the game starts at
        // 3 s.
        idle(2900);
        assertTrue(sdkStarted());
        assertNull(shadowOf(activity).getNextStartedActivity());
        idle(100);
        // The started intent builds the game as Android would, so the game's own login timer runs.
        game = Robolectric.buildActivity(GameActivity.class, assertStartedGame(activity)).setup();

        // 3 s later the guest login starts with the waiting dialog; the sign-in's answer removes it
        idle(3000);
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof ProgressDialog);
        assertFalse(waiting.isShowing());
    }

    @Test
    public void decline_closesWithoutGame() {
        HealthyActivity activity = launch();
        idle(2000);
        ShadowDialog.getLatestDialog().findViewById(R.id.no).performClick();
        assertTrue(activity.isFinishing());
        // Declining finishes the activity at once. 5 s later consent is still not stored and no
        // game was started.
        idle(5000);
        assertFalse(PrivacyClient.isPrivacyAgreed(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // a next launch: the consent is stored and the SDKs start with the application
    private static void consentStored() {
        Application app = RuntimeEnvironment.getApplication();
        // The flag is written before newProcess, so it survives as stored data while the cached
        // helper is dropped. app.onCreate then runs the application's start with that flag in
        // place.
        PreferenceHelper.getInstance(app).setBoolean(StringDecoder.getString(new byte[]{}, new byte[]{}), true);
        newProcess();
        app.onCreate();
    }

    @Test
    public void nextLaunch_storedConsentStartsSdksAndSkipsDialog() {
        consentStored();
        HealthyActivity activity = launch();
        idle(5000);
        // With consent stored, the SDKs start with the application, no dialog shows and the game
        // starts within 5 s.
        assertTrue(sdkStarted());
        assertNull(ShadowDialog.getLatestDialog());
        assertStartedGame(activity);
    }

    @Test
    public void slowSplashAd_fallbackOpensTheGameOnlyOnce() {
        consentStored();
        AdShowConfigManager.getInstance().setAdAllOpen(1);
        // The splash ad's answer comes 7 s after it is asked for, later than the fallback.
        QySdk.answerDelayMs = 7000;
        HealthyActivity activity = launch();
        idle(11000); // 2 s splash, 3 s wait, 6 s fallback
        assertStartedGame(activity);
        idle(6000); // the ad comes, shows its 3 s and closes
        // When the late ad closes, nothing starts a second game.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
