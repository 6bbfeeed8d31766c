/*
 * Shows one interstitial ad at a time through TopOnInterstitialAdManager. showCacheAd destroys the
 * current adapter, then on a pooled thread polls TopOnInterstitialAdCache. A cached manager that
 * holds an ad is shown at once; otherwise load fetches a new one with the next interstitial id
 * from AdIdTManager and shows it when ready. The singleton's adapter field is shared by all these
 * paths and cleared by onDestroy, which runs on click and on close. Showing an interstitial
 * destroys the NativeTemplateAdManager and TNativeInsertAdManager ads.
 */
package org.brilaria.saturn.stark.iqiyi.topon.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.AdListener;
import androidx.core.AdLoadListener;
import androidx.core.ThreadPoolManager;
import androidx.core.TopOnInterstitialAdCache;
import androidx.core.TopOnInterstitialAdManager;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.NativeTemplateAdManager;

public class TInterstitialManager {

    /**
     * volatile so a thread that sees a non-null value also sees a fully built instance.
     */
    private static volatile TInterstitialManager mInstance;

    private TopOnInterstitialAdManager adapter;

    public static TInterstitialManager getInstance() {
        if (mInstance == null) {
            synchronized (TInterstitialManager.class) {
                if (mInstance == null) {
                    mInstance = new TInterstitialManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null or empty id fails with loadFail. Later load failures pass the adapter's own error
     * text to the callback.
     */
    private synchronized void load(Activity activity, ShowAdCallback callback) {
        AdId adId = AdIdTManager.getInstance().getInterstitalIdRound();
        if (adId == null || TextUtils.isEmpty(adId.adId)) {
            if (callback != null) {
                callback.loadFail(StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adapter = new TopOnInterstitialAdManager();
        adapter.setConfig(adId);
        adapter.setListener(new AdLoadListener() {
            @Override
            public void onLoadAdFail(String error) {
                if (callback != null) {
                    callback.loadFail(error);
                }
            }

            @Override
            public void onAdReady() {
                if (callback != null) {
                    callback.loadSuccess();
                }
                // Reads the field at ready time, so an adapter cleared meanwhile reaches showAd as
                // null and nothing is shown.
                showAd(adapter, activity, callback);
            }
        });
        adapter.setActivity(activity);
    }

    /**
     * With a null adapter or activity it returns without any callback, unlike the banner manager.
     */
    private synchronized void showAd(TopOnInterstitialAdManager adapter, final Activity activity, final ShowAdCallback callback) {
        if (adapter != null && activity != null) {
            adapter.setCallback(new AdListener() {
                // Display errors are not forwarded, so the caller gets no notice if showing fails.
                @Override
                public void onError() {
                }

                @Override
                public void onValid() {
                }

                @Override
                public void onClick() {
                    if (callback != null) {
                        callback.onClick();
                    }
                    onDestroy();
                }

                @Override
                public void onAdShow() {
                    // callback.onAdShow is never called for interstitials; a show only destroys
                    // the two other ad managers.
                    NativeTemplateAdManager.getInstance().onDestroy();
                    TNativeInsertAdManager.getInstance().onDestroy();
                }

                @Override
                public void onClose() {
                    if (callback != null) {
                        callback.onClose();
                    }
                    onDestroy();
                }

                @Override
                public void onReward() {

                }
            });
            adapter.show(activity);
        }
    }

    /**
     * Not synchronized, unlike load and showAd. It is called from inside showCacheAd's lock and
     * from the ad's click and close callbacks.
     */
    public void onDestroy() {
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
    }

    public synchronized void showCacheAd(final Activity activity, final ShowAdCallback callback) {
        onDestroy();

        // The body runs on a pool thread after showCacheAd has returned and released its lock. On
        // the cached path, loadSuccess and showAd are therefore called off the UI thread.
        ThreadPoolManager.getInstance().cachedPool.execute(() -> {
            TopOnInterstitialAdManager cached = TopOnInterstitialAdCache.getInstance().poll();
            // The field takes the polled value even when it is null; load then overwrites it with
            // a new adapter.
            adapter = cached;
            if (cached == null) {
                load(activity, callback);
            } else {
                // A cached manager without a loaded ad is passed over in favour of a fresh load.
                if (cached.getAd() == null) {
                    load(activity, callback);
                } else {
                    if (callback != null) {
                        callback.loadSuccess();
                    }
                    showAd(adapter, activity, callback);
                }
            }
        });
    }
}
