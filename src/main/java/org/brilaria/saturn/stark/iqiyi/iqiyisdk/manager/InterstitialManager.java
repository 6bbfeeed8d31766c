/*
 * Shows interstitial ads, preferring a controller that AdCacheLoadManager preloaded into
 * InterstitialAdCache and falling back to a fresh load. showCacheAd destroys the current ad and
 * hands the rest to a cached thread pool, where the cache is polled. An empty cache, or an entry
 * without an ad, leads to load, which builds a controller from getInterstitalIdRound and shows it
 * once ready. The adapter field holds the controller in use and is cleared on click or close.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.AdListener;
import androidx.core.AdLoadListener;
import androidx.core.InterstitialAdCache;
import androidx.core.IqiyiInterstitialAdManager;
import androidx.core.ThreadPoolManager;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;

public class InterstitialManager {

    /**
     * volatile, so other threads see the fully built instance in the double-checked getInstance.
     */
    private static volatile InterstitialManager mInstance;
    private IqiyiInterstitialAdManager adapter;

    public static InterstitialManager getInstance() {
        if (mInstance == null) {
            synchronized (InterstitialManager.class) {
                if (mInstance == null) {
                    mInstance = new InterstitialManager();
                }
            }
        }
        return mInstance;
    }


    private synchronized void load(Activity activity, ShowAdCallback callback) {
        AdId id = AdIdManager.getInstance().getInterstitalIdRound();
        // With no usable id, the callback fails at once and nothing is loaded.
        if (null == id || TextUtils.isEmpty(id.adId)) {
            if (callback != null) {
                callback.loadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adapter = new IqiyiInterstitialAdManager();
        adapter.setConfig(id);
        adapter.setListener(new AdLoadListener() {
            @Override
            public void onAdReady() {
                if (callback != null) {
                    callback.loadSuccess();
                }
                showAd(adapter, activity, callback);
            }

            @Override
            public void onLoadAdFail(String error) {
                // Unlike the banner path, the loader's own error text is passed on unchanged.
                if (callback != null) {
                    callback.loadFail(error);
                }
            }
        });
        adapter.setActivity(activity);
    }

    private synchronized void showAd(IqiyiInterstitialAdManager adapter, Activity activity, ShowAdCallback callback) {
        // Returns silently when either is null; the callback gets no event.
        if (adapter == null || activity == null) {
            return;
        }
        adapter.setCallback(new AdListener() {
            @Override
            public void onError() {
                if (callback != null) {
                    callback.loadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {

                // Showing an interstitial destroys the ads of the native template and native
                // insert managers.
                NativeTemplateAdManager.getInstance().onDestroy();
                NativeInsertAdManager.getInstance().onDestroy();

            }

            @Override
            public void onClick() {

                if (callback != null) {
                    callback.onClick();
                }
                onDestroy();
            }

            @Override
            public void onValid() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onClose() {
                if (callback != null) {
                    callback.onClose();
                }
                onDestroy();
            }
        });
        adapter.show(activity);
    }


    /**
     * Clearing the field makes a second call a no-op.
     */
    public void onDestroy() {
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
    }


    public synchronized void showCacheAd(Activity activity, ShowAdCallback callback) {
        onDestroy();
        // The cache poll and everything after it run on a pool thread. load, showAd and the
        // callbacks therefore start off the caller's thread, and showCacheAd returns before
        // anything is shown.
        ThreadPoolManager.getInstance().cachedPool.execute(() -> {
            // The polled controller becomes the current one, so a later click, close or onDestroy
            // destroys it.
            adapter = InterstitialAdCache.getInstance().poll();
            if (null == adapter) {
                load(activity, callback);
                return;
            }
            // An entry whose getAd() is null is handled like an empty cache, by a fresh load.
            if (adapter.getAd() == null) {
                load(activity, callback);
                return;
            }
            if (callback != null) {
                callback.loadSuccess();
            }
            showAd(adapter, activity, callback);
        });
    }
}
