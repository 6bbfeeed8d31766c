package com.telnovex.tengxun.boot.ad;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telnovex.tengxun.boot.activity.RewardAdActivity;

import java.lang.ref.WeakReference;

import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.cache.AdCacheLoadManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.BannerManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.BannerNativeAdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.InterstitialManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.NativeInsertAdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.NativeTemplateAdManager;
import org.brilaria.saturn.stark.iqiyi.topon.manager.TBannerManager;
import org.brilaria.saturn.stark.iqiyi.topon.manager.TInterstitialManager;
import org.brilaria.saturn.stark.iqiyi.topon.manager.TNativeInsertAdManager;

/**
 * The game's ads: showAd routes the game's tag to its format, first network first, then the
 * second. Ads obey AdShowConfigManager's switches; the reward video is the user's own request and
 * is cached regardless of them (as AdCacheLoadManager does).
 */
public class AdManager {
    // the tags the game passes
    public static final String TAG_BANNER = "banner";
    public static final String TAG_INSERT = "insert";
    public static final String TAG_SPLASH_INSERT = "splash_insert";
    public static final String TAG_NATIVE_BANNER = "native_banner";
    public static final String TAG_NATIVE_TEMPLATE = "native_template";
    public static final String TAG_NATIVE_INSERT = "native_insert";

    // posted by the reward managers when the reward video closes
    public static final int CODE_REWARD_CLOSE = 100019;

    private static final long BANNER_REFRESH_MS = 30 * 1000;
    private static final long PAGE_SWITCH_DELAY_MS = 1000;

    private static volatile AdManager mInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> mActivityRef;
    private FrameLayout mBannerContainer;
    private boolean mBannerWanted;
    private boolean mStarted;

    public static AdManager getInstance() {
        if (mInstance == null) {
            synchronized (AdManager.class) {
                if (mInstance == null) {
                    mInstance = new AdManager();
                }
            }
        }
        return mInstance;
    }

    // refreshes the banner the game asked for, while the game is visible
    private final Runnable mBannerTask = new Runnable() {
        @Override
        public void run() {
            Activity activity = getActivity();
            if (activity != null && mBannerWanted) {
                showAd(activity, TAG_BANNER);
            }
            mHandler.postDelayed(this, BANNER_REFRESH_MS);
        }
    };

    // the ad shown when the game comes back from the background
    private final Runnable mPageSwitchTask = () -> {
        Activity activity = getActivity();
        if (activity != null && AdShowConfigManager.getInstance().isPageSwitchOpen()) {
            showAd(activity, AdShowConfigManager.getInstance().getForPageSwitchAdType());
        }
    };

    private Activity getActivity() {
        return mActivityRef == null ? null : mActivityRef.get();
    }

    public void onPostCreate(Activity activity) {
        mActivityRef = new WeakReference<>(activity);
        mBannerContainer = null;
        mBannerWanted = false;
        mStarted = false;
        AdCacheLoadManager.getInstance().perCacheLoad(activity);
    }

    public void showAd(Activity activity, String tag) {
        if (activity == null || TextUtils.isEmpty(tag) || !AdShowConfigManager.getInstance().isAdAllOpen()) {
            return;
        }
        // the engine's game asks from its own thread: the ad work runs on the UI thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> showAd(activity, tag));
            return;
        }
        mActivityRef = new WeakReference<>(activity);
        switch (tag) {
            case TAG_BANNER:
                mBannerWanted = true;
                showBanner(activity);
                break;
            case TAG_INSERT:
            case TAG_SPLASH_INSERT:
                InterstitialManager.getInstance().showCacheAd(activity, new ShowAdCallback() {
                    @Override
                    public void loadFail(String error) {
                        TInterstitialManager.getInstance().showCacheAd(activity, null);
                    }
                });
                break;
            case TAG_NATIVE_BANNER:
                BannerNativeAdManager.getInstance().showCacheAd(activity, null);
                break;
            case TAG_NATIVE_TEMPLATE:
                NativeTemplateAdManager.getInstance().showCacheAd(activity, null);
                break;
            case TAG_NATIVE_INSERT:
                NativeInsertAdManager.getInstance().showCacheAd(activity, new ShowAdCallback() {
                    @Override
                    public void loadFail(String error) {
                        TNativeInsertAdManager.getInstance().showCacheAd(activity, null);
                    }
                });
                break;
            default:
                break;
        }
    }

    private void showBanner(Activity activity) {
        FrameLayout container = getBannerContainer(activity);
        container.setVisibility(View.VISIBLE);
        int height = (int) (50 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        TBannerManager.getInstance().onDestroy();
        BannerManager.getInstance().showCacheAd(activity, container, params, new ShowAdCallback() {
            @Override
            public void loadFail(String error) {
                activity.runOnUiThread(() -> TBannerManager.getInstance().showCacheAd(activity, container, params, null));
            }
        });
    }

    // a strip at the bottom of the game's screen holding the banner
    private FrameLayout getBannerContainer(Activity activity) {
        if (mBannerContainer == null || mBannerContainer.getContext() != activity) {
            FrameLayout container = new FrameLayout(activity);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            mBannerContainer = container; // kept only once it is in the content view
        }
        return mBannerContainer;
    }

    // the banners stay hidden while the reward video is up
    public void showRewardAd(Activity activity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> showRewardAd(activity));
            return;
        }
        BannerManager.getInstance().setVisible(View.GONE);
        TBannerManager.getInstance().setVisible(View.GONE);
        Intent intent = new Intent(activity, RewardAdActivity.class);
        intent.putExtra("key_invoke_type", "key_invoke_type_html");
        activity.startActivity(intent);
    }

    // tasks that run only while the game is visible: onStart sends them, onStop removes them
    public void sendAllTask() {
        if (mStarted) {
            mHandler.postDelayed(mPageSwitchTask, PAGE_SWITCH_DELAY_MS);
        }
        mStarted = true;
    }

    public void removeAllTask() {
        mHandler.removeCallbacks(mPageSwitchTask);
    }

    public void sendBannerTask() {
        mHandler.removeCallbacks(mBannerTask);
        mHandler.postDelayed(mBannerTask, BANNER_REFRESH_MS);
    }

    public void removeBannerTask() {
        mHandler.removeCallbacks(mBannerTask);
    }

    // a result without text for the game: once the reward video has closed, the banners show again
    public void onResultInsertData(int code) {
        if (code == CODE_REWARD_CLOSE) {
            BannerManager.getInstance().setVisible(View.VISIBLE);
            TBannerManager.getInstance().setVisible(View.VISIBLE);
        }
    }
}
