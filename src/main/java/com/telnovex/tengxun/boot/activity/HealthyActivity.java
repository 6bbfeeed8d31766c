/*
 * Splash screen that shows the age-rating image and the author and registration text, then hands
 * over to GameActivity. After 2 s it checks privacy consent. Agreeing first calls
 * FakerApp.initAllSdk; with consent given, loadSplash runs 3 s later, and declining finishes the
 * screen. loadSplash goes straight on when ads are switched off; otherwise it arms a 6 s fallback
 * on mHandler and loads a splash ad whose callbacks either cancel that fallback or move on.
 * mCanJump defers the hand-over after an ad click to the next onResume.
 */
package com.telnovex.tengxun.boot.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnovex.tengxun.boot.FakerApp;
import com.telnovex.tengxun.boot.R;

import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.SplashManager;
import org.brilaria.saturn.stark.iqiyi.login.AppUtils;
import org.brilaria.saturn.stark.iqiyi.privacy.PrivacyClient;
import org.brilaria.saturn.stark.iqiyi.privacy.PrivacyListener;
import org.brilaria.saturn.stark.iqiyi.util.AllUtils;
import org.brilaria.saturn.stark.iqiyi.util.MainHandlerHelper;

public class HealthyActivity extends Activity {

    /**
     * Carries the 2 s privacy delay and the 6 s ad fallback. destroyHandler clears it and sets it
     * to null.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set when the ad is clicked, so returning to this screen continues to the game.
     */
    private boolean mCanJump;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.faker_layout_splash);

        ImageView ivAgeAdapter = findViewById(R.id.iv_age_adapter);
        // The null check lets layouts without this view still work; the same applies to the text
        // views below.
        if (ivAgeAdapter != null) {
            ivAgeAdapter.setVisibility(View.VISIBLE);
            ivAgeAdapter.setImageDrawable(getDrawable(R.drawable.aap_age_adapter));
        }

        AppUtils.updateActivity(this);

        doAppAuthorAndNumber();

        mCanJump = false;

        // Privacy is delayed 2000 ms so the splash image is seen first.
        mHandler.postDelayed(() -> showPrivacy(), 2000);
    }

    private void showPrivacy() {
        // Passing null removes everything queued on mHandler.
        mHandler.removeCallbacksAndMessages(null);
        if (PrivacyClient.isPrivacyAgreed(this)) {
            // Posted on MainHandlerHelper.MAIN rather than mHandler, so destroyHandler does not
            // cancel it.
            MainHandlerHelper.MAIN.postDelayed(() -> loadSplash(), 3000);
        } else {
            PrivacyClient.showPrivacy(this, "klx", new PrivacyListener() {
                @Override
                public void onAgreed() {
                    // On this path the SDKs are initialized only after the user agrees. The
                    // already-agreed branch does not call initAllSdk here.
                    FakerApp.initAllSdk();
                    MainHandlerHelper.MAIN.postDelayed(() -> loadSplash(), 3000);
                }

                @Override
                public void onDisAgreed() {
                    HealthyActivity.this.finish();
                }
            });
        }
    }

    private SplashManager splashManager;

    private void loadSplash() {
        // The delayed call can fire after the screen is closing; in that case nothing is loaded.
        if (isFinishing()) {
            return;
        }
        if (!AdShowConfigManager.getInstance().isAdAllOpen()) {
            goNext();
            return;
        }
        AllUtils.showSplashView();
        // Fallback: if no callback ends the wait within 6000 ms, the game opens anyway.
        mHandler.postDelayed(() -> {
            goNext();
        }, 6 * 1000);
        try {
            splashManager = new SplashManager();
            splashManager.loadShowSplash(this, new ShowAdCallback() {
                @Override
                public void loadFail(String error) {
                    goNext();
                }

                @Override
                public void onAdShow() {
                    // Once the ad is showing, the fallback is cancelled so it cannot cut the ad
                    // short.
                    destroyHandler();
                }

                @Override
                public void onClose() {
                    goNext();
                }

                @Override
                public void onClick() {
                    // A click cancels the fallback and leaves the hand-over to onResume, when the
                    // user comes back.
                    destroyHandler();
                    mCanJump = true;
                }
            });
        } catch (Exception e) {
            // If loading throws, the fallback is cancelled and the game opens immediately.
            e.printStackTrace();
            destroyHandler();
            goNext();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so a later resume does not repeat the hand-over.
        if (mCanJump) {
            mCanJump = false;
            goNext();
        }
    }

    private void goNext() {
        // the fallback, the ad's close and a return from a click may each get here; only the first goes on
        if (isFinishing()) {
            return;
        }
        // finish follows the start, so back from the game does not return to the splash.
        startActivity(new Intent(this, GameActivity.class));
        destroyHandler();
        finish();
    }

    /**
     * 显示APP著作权人和软著编号
     */
    private void doAppAuthorAndNumber() {
        TextView tvAuthor = findViewById(R.id.tv_author);
        if (tvAuthor != null) {
            // Resource format strings fill in the author and registration number.
            tvAuthor.setText(String.format(getString(R.string.splash_app_author), "示例软件公司"));
        }
        TextView tvNumber = findViewById(R.id.tv_number);
        if (tvNumber != null) {
            tvNumber.setText(String.format(getString(R.string.splash_app_number), "2024SR0875276"));
        }
    }

    private void destroyHandler() {
        // The null check makes repeated calls harmless; afterwards mHandler is null.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
