/*
 * Hosts the game screen and routes its hooks into AdManager ad displays and the YSDK login flow.
 * onPreCreate registers this activity as YSDKDemoApi.sShowView, the IShowView whose progress,
 * result and logout methods it implements. onPostCreate keeps a weak reference to the activity
 * and, unless AllUtils.getDl() is true, initializes YSDK, installs one YSDKCallback for every
 * listener and schedules a guest login three seconds later. onStart and onStop pair the ad task
 * sends with their removals, so those tasks run only while the screen is visible. showProgressBar
 * and hideProgressBar share a single dialog field, and both act on the UI thread.
 */
package com.telnovex.tengxun.boot.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.telnovex.tengxun.boot.ad.AdManager;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

import java.lang.ref.WeakReference;

import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.login.IShowView;
import org.brilaria.saturn.stark.iqiyi.login.YSDKCallback;
import org.brilaria.saturn.stark.iqiyi.login.api.YSDKDemoApi;
import org.brilaria.saturn.stark.iqiyi.login.module.BaseModule;
import org.brilaria.saturn.stark.iqiyi.login.module.YSDKDemoFunction;
import org.brilaria.saturn.stark.iqiyi.mmkv.MmStorageUtils;
import org.brilaria.saturn.stark.iqiyi.util.AllUtils;
import org.brilaria.saturn.stark.iqiyi.util.MainHandlerHelper;
import org.brilaria.saturn.stark.ui.MainActivity;

public class GameActivity extends MainActivity implements IShowView {
    /**
     * Shares YSDKDemoApi's tag, so logs from this class and from the login helper filter together.
     */
    public static final String LOG_TAG = YSDKDemoApi.TAG;
    private ProgressDialog mAutoLoginWaitingDlg;
    /**
     * Passed to YSDKApi.init and never changed in this class, so login is started here only
     * through loginByType.
     */
    private boolean autoLoginByYSDK = false;

    @Override
    public void invoke(Activity activity, String invokeParams) {
        super.invoke(activity, invokeParams);
        // After the base handling, the same invokeParams string is handed to AdManager as the tag
        // of the ad to show.
        AdManager.getInstance().showAd(this, invokeParams);
    }

    /**
     * Time of the last back-press ad. It starts at 0, so the first back after launch always passes
     * the 10 s check.
     */
    private long backLoadTime;

    @Override
    public void onPostBack(Activity activity) {
        if (AdShowConfigManager.getInstance().isBackAdOpen()) {
            // Allows at most one back ad per 10 000 ms. If one showed at t=0, a back at t=5 s is
            // ignored, while one at t=12 s shows an ad and resets the timer.
            if (System.currentTimeMillis() - backLoadTime >= 10 * 1000) {
                backLoadTime = System.currentTimeMillis();
                AdManager.getInstance().showAd(this, "splash_insert");
            }
        }
    }

    @Override
    public void onExit(Activity activity) {
        super.onExit(activity);
        // The activity is closed only after the base exit handling has run.
        finish();
    }

    @Override
    public void onPreCreate(Activity activity) {
        YSDKDemoApi.sShowView = this;
        // gameType is set before onPostCreate reads it; with this value the bundled asset URL
        // below is not applied.
        gameType = 2;
    }

    @Override
    public void onPostCreate(Activity activity) {
        // Only gameType 0 loads index.html from the app's assets.
        if (gameType == 0) {
            setUGameUrl("file:///android_asset/sw/res/index.html");
        }
        // A weak reference lets the login helper reach this activity without keeping it alive
        // after it is destroyed.
        YSDKDemoApi.sActivityRef = new WeakReference<Activity>(this);
        AdManager.getInstance().onPostCreate(this);
        initAndSetupCallback();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Ad tasks are started here and removed in onStop, tying them to visibility.
        AdManager.getInstance().sendAllTask();
        AdManager.getInstance().sendBannerTask();
    }

    @Override
    protected void onStop() {
        super.onStop();
        AdManager.getInstance().removeAllTask();
        AdManager.getInstance().removeBannerTask();
    }

    @Override
    public void evaluateJsToNativeH5(String tag, String invokeParams) {
        // A null or empty tag shows nothing. Otherwise the tag names the ad, and invokeParams is
        // ignored.
        if (!TextUtils.isEmpty(tag)) {
            AdManager.getInstance().showAd(this, tag);
        }
    }

    @Override
    public void evaluateJsToVideoH5(String invokeParams) {
        // Any non-empty invokeParams shows a reward ad. Its content is not passed on.
        if (!TextUtils.isEmpty(invokeParams)) {
            AdManager.getInstance().showRewardAd(this);
        }
    }

    @Override
    public void onResultInsertData(int code) {
        AdManager.getInstance().onResultInsertData(code);
    }

    @Override
    public void onResultAdData() {
    }

    @Override
    public void showModule(BaseModule moduleView) {

    }

    @Override
    public void hideModule() {

    }

    @Override
    public void resetMainView() {

    }

    @Override
    public void hideResult() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // mUnityPlayer is inherited and may be null; when present it is told it has focus on every
        // resume.
        if (mUnityPlayer != null) {
            mUnityPlayer.windowFocusChanged(true);
        }
    }

    private void initAndSetupCallback() {
        // When this returns true, the whole YSDK setup is skipped, including the notch settings
        // and the delayed guest login.
        if (AllUtils.getDl()) {
            return;
        }
        YSDKApi.init(autoLoginByYSDK);
        // One callback object serves as the user, Bugly, anti-addiction and register-window-close
        // listener. It is stored in YSDKDemoApi first, and those same fields are then registered
        // with YSDKApi.
        YSDKCallback callback = new YSDKCallback();
        YSDKDemoApi.sBugylyListener = callback;
        YSDKDemoApi.sUserListener = callback;
        YSDKDemoApi.sAntiAddictListener = callback;
        YSDKDemoApi.sRegisterWindowCloseListener = callback;

        YSDKApi.setUserListener(YSDKDemoApi.sUserListener);
        YSDKApi.setBuglyListener(YSDKDemoApi.sBugylyListener);
        YSDKApi.setAntiAddictListener(YSDKDemoApi.sAntiAddictListener);
        YSDKApi.setAntiRegisterWindowCloseListener(YSDKDemoApi.sRegisterWindowCloseListener);

        //关闭防沉迷日志
        YSDKApi.setAntiAddictLogEnable(false);
        // Applies YSDK's notch flag and the window's cutout layout once YSDK is initialized.
        fitNotch();
        String q16 = YSDKApi.getQImei();
        String q36 = YSDKApi.getQImei36();
        Log.d(LOG_TAG, "q16 = " + q16 + " , q36 = " + q36);

        // The guest login is deferred 3000 ms on the main handler instead of running during
        // creation.
        MainHandlerHelper.MAIN.postDelayed(() -> {
            loginByType(ePlatform.Guest);
        }, 3000);
    }

    /**
     * 发起登录并显示等待框
     *
     * @param platform 登录方式
     */
    private void loginByType(ePlatform platform) {
        // Starts the login, then shows the waiting dialog; hideProgressBar dismisses it.
        YSDKApi.login(platform);
        showProgressBar();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(YSDKDemoApi.TAG, "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to YSDK after the base handling, so YSDK sees the results of activities
        // it launched.
        YSDKApi.onActivityResult(requestCode, resultCode, data);
    }

    private void fitNotch() {
        // Display cutout attributes exist from API 28; older devices skip both notch settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Both flags are read from MMKV storage and default to true. With nothing stored, YSDK
            // notch support is on and the window extends into the cutout.
            YSDKApi.setNotchSupport(
                    MmStorageUtils.getBoolean("KEY_YSDK_SUPPORT_NOTCH", true)
            );
            boolean isAppIsSupportNotch = MmStorageUtils.getBoolean(
                    "KEY_APP_IS_SUPPORT_NOTCH",
                    true
            );
            if (isAppIsSupportNotch) {
                //扩展到刘海区域
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                // SHORT_EDGES lets content draw into a cutout on the short edges. The flags below
                // lay the view out behind the system bars.
                attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(attributes);

                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            }
        }
    }

    @Override
    public void showToastTips(String tips) {
        Toast.makeText(this, tips, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showResult(String jsonRsp, YSDKDemoFunction function) {
        // Runs on the UI thread and logs the login-success message whether or not function is
        // null.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (function != null) {
                    String rawApiName = function.rawApiName;
                    String desc = function.desc;
                    String displayName = function.displayName;
                }
                Log.e(LOG_TAG, "登录成功");
            }
        });
    }

    @Override
    public void showProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "startWaiting");
                // The dialog is created lazily and reused. The isShowing check stops repeated
                // calls from showing it twice or resetting its title.
                if (mAutoLoginWaitingDlg == null)
                    mAutoLoginWaitingDlg = new ProgressDialog(GameActivity.this);
                if (mAutoLoginWaitingDlg.isShowing())
                    return;
                mAutoLoginWaitingDlg.setTitle("YSDK DEMO登录中...");
                mAutoLoginWaitingDlg.show();
            }
        });
    }

    @Override
    public void hideProgressBar() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d(LOG_TAG, "stopWaiting");
                if (mAutoLoginWaitingDlg != null && mAutoLoginWaitingDlg.isShowing()) {
                    mAutoLoginWaitingDlg.dismiss();
                    // Clearing the field makes the next showProgressBar build a fresh dialog.
                    mAutoLoginWaitingDlg = null;
                }
            }
        });
    }

    @Override
    public void renderLogout() {
        // The runnable given to the inherited showDialog starts a new guest login, which also
        // brings the waiting dialog back.
        showDialog(() -> {
            loginByType(ePlatform.Guest);
        });
    }
}
