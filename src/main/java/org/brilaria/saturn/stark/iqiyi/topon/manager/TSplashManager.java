/*
 * Loads an AnyThink splash ad and shows it over the activity's window as soon as it loads.
 * loadShowSplash picks the unit id from AdIdTManager.getHopSplashIdRound and hands it to
 * loadPortraitShowSplash. That method reports each stage through SplashReporter and forwards
 * failures, shows and dismissal to the optional ShowAdCallback.
 */
package org.brilaria.saturn.stark.iqiyi.topon.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.SplashReporter;

import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;

public class TSplashManager {
    private ATSplashAd mSplashAd;

    private static volatile TSplashManager mInstance = null;

    public static TSplashManager getInstance() {
        if (mInstance == null) {
            synchronized (TSplashManager.class) {
                if (mInstance == null) {
                    mInstance = new TSplashManager();
                }
            }
        }
        return mInstance;
    }

    public void loadPortraitShowSplash(Activity mActivity, String unitId, ShowAdCallback splashAdListener) {
        // A null activity returns before any report or callback, so the listener never hears of
        // the request.
        if (mActivity == null) {
            return;
        }
        destroyAd();
        // The ad is shown into the window's root decor view, above the activity's content.
        FrameLayout frameLayout = (FrameLayout) mActivity.getWindow().getDecorView();
        // The listener is created inside the constructor call, before any variable holds the ad,
        // so this one-slot array lets onAdLoaded reach the ad once it has been assigned.
        ATSplashAd[] holder = new ATSplashAd[1];
        holder[0] = new ATSplashAd(mActivity, unitId, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                SplashReporter.reportLoaded(unitId, StringDecoder.getString(new byte[]{}, new byte[]{}));
                holder[0].show(mActivity, frameLayout);
            }

            @Override
            public void onNoAdError(String error) {
                SplashReporter.reportFailed(unitId, StringDecoder.getString(new byte[]{}, new byte[]{}), error);
                if (splashAdListener != null) {
                    splashAdListener.loadFail(error);
                }
            }

            @Override
            public void onAdShow() {
                SplashReporter.reportShown(unitId, StringDecoder.getString(new byte[]{}, new byte[]{}));
                if (splashAdListener != null) {
                    splashAdListener.onAdShow();
                }
            }

            @Override
            public void onAdDismiss() {
                // Dismissal only reaches the callback; SplashReporter gets no report for it.
                if (splashAdListener != null) {
                    splashAdListener.onClose();
                }
            }
        });
        // mSplashAd keeps the latest ad; destroyAd only clears this reference.
        mSplashAd = holder[0];
        mSplashAd.loadAd();
        SplashReporter.reportRequest(unitId, StringDecoder.getString(new byte[]{}, new byte[]{}));
    }

    public void destroyAd() {
        mSplashAd = null;
    }

    public void loadShowSplash(Activity mActivity, ShowAdCallback splashAdListener) {
        AdId hopSplashIds = AdIdTManager.getInstance().getHopSplashIdRound();
        // A null id, or one with an empty adId, never reaches the SDK and goes straight to
        // loadFail.
        if (hopSplashIds != null && !TextUtils.isEmpty(hopSplashIds.adId)) {
            loadPortraitShowSplash(mActivity, hopSplashIds.adId, splashAdListener);
        } else {
            if (splashAdListener != null) {
                splashAdListener.loadFail(StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
        }
    }
}
