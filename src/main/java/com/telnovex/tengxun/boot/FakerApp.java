/*
 * Starts the app's storage, ad SDK, local ad ids and remote config, gated by the stored privacy
 * consent. onCreate first registers the Application with ApplicationUtils, because initAllSdk
 * reads it back from there. initAllSdk starts storage, then the ad SDK, fills both id managers
 * from string-array resources, and only then starts the two config requests. A static flag makes
 * every later call return at once.
 */
package com.telnovex.tengxun.boot;

import android.app.Application;
import android.content.res.Resources;

import androidx.core.AdConfigLoader;
import androidx.core.ConfigLoader2;

import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.SdkInitializer;
import org.brilaria.saturn.stark.iqiyi.mmkv.MMKVInit;
import org.brilaria.saturn.stark.iqiyi.privacy.PrivacyClient;
import org.brilaria.saturn.stark.iqiyi.util.ApplicationUtils;

/**
 * The application. The SDKs start only once the user has consented: on first consent
 * HealthyActivity calls initAllSdk(); on later launches the stored consent starts them here.
 */
public class FakerApp extends Application {

    /**
     * Set before any work is done, so a second call from onCreate or from the consent screen
     * returns. Because the method is synchronized on the class, two threads cannot both pass the
     * check.
     */
    private static boolean sdkStarted;

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before initAllSdk, which gets the Application from ApplicationUtils.
        ApplicationUtils.getInstance().init(this);
        if (PrivacyClient.isPrivacyAgreed(this)) {
            initAllSdk();
        }
    }

    /**
     * Starts storage, the ad SDK, the local ad ids and the remote config; once per process.
     */
    public static synchronized void initAllSdk() {
        if (sdkStarted) {
            return;
        }
        sdkStarted = true;
        Application app = ApplicationUtils.getInstance().getApplication();
        MMKVInit.init(app);
        Resources res = app.getResources();
        SdkInitializer.getInstance().init(res.getString(R.string.ad_app_id), null);

        // The first network's ids, one resource array per format. The native managers later read
        // these through the getNative...IdRound methods.
        AdIdManager ids = AdIdManager.getInstance();
        ids.setBannerId(res.getStringArray(R.array.ad_banner_ids));
        ids.setRewardId(res.getStringArray(R.array.ad_reward_ids));
        ids.setInterstitalIds(res.getStringArray(R.array.ad_interstitial_ids));
        ids.setInterstitalVideoIds(res.getStringArray(R.array.ad_interstitial_video_ids));
        ids.setNativeIds(res.getStringArray(R.array.ad_native_ids));
        ids.setNativeTmpIds(res.getStringArray(R.array.ad_native_tmp_ids));
        ids.setNativeTmpBannerIds(res.getStringArray(R.array.ad_native_tmp_banner_ids));
        ids.setNativeTmpAlphaBannerIds(res.getStringArray(R.array.ad_native_tmp_alpha_banner_ids));
        ids.setHopSplashId(res.getStringArray(R.array.ad_splash_ids));

        // The second network's ids, set for five formats only.
        AdIdTManager tIds = AdIdTManager.getInstance();
        tIds.setBannerId(res.getStringArray(R.array.ad_t_banner_ids));
        tIds.setRewardId(res.getStringArray(R.array.ad_t_reward_ids));
        tIds.setInterstitalIds(res.getStringArray(R.array.ad_t_interstitial_ids));
        tIds.setNativeIds(res.getStringArray(R.array.ad_t_native_ids));
        tIds.setHopSplashId(res.getStringArray(R.array.ad_t_splash_ids));

        // The config requests start last, after both id managers are filled.
        AdConfigLoader.getInstance(app).fetchConfig();
        ConfigLoader2.getInstance(app).requestConfig();
    }
}
