/*
 * Plays a rewarded-video ad in an activity and relays its lifecycle to a ShowAdCallback.
 * showCacheAd is the entry point: it releases the current ad, then on a pool thread takes a
 * preloaded manager from RewardAdCache, or calls load when the cache is empty. load builds a fresh
 * manager from the rotating reward id and, once that manager reports ready, passes it to showAd,
 * which attaches the playback listener and shows the ad. The adapter field holds the ad in use and
 * is shared between the caller, the pool thread and SDK callbacks; onDestroy releases it.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.AdListener;
import androidx.core.AdLoadListener;
import androidx.core.IqiyiRewardAdManager;
import androidx.core.RewardAdCache;
import androidx.core.ThreadPoolManager;

import org.greenrobot.eventbus.EventBus;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.ui.EventBean;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class RewardManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static RewardManager mInstance;
    /**
     * The ad currently in use. load and showCacheAd replace it, and onDestroy clears it.
     */
    private IqiyiRewardAdManager adapter;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static RewardManager getInstance() {
        if (mInstance == null) {
            synchronized (RewardManager.class) {
                if (mInstance == null) {
                    mInstance = new RewardManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Runs only when the cache has nothing to offer. Without a usable reward id, it reports
     * loadFail at once and creates no manager.
     */
    private synchronized void load(Activity activity, ShowAdCallback callback) {
        AdId mRewardId = AdIdManager.getInstance().getRewardIdRound();
        if (mRewardId != null && !TextUtils.isEmpty(mRewardId.adId)) {
            adapter = new IqiyiRewardAdManager();
            adapter.setConfig(mRewardId);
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
                    // adapter here is the outer field, not a local, so showAd gets whatever the
                    // field holds at ready time. If onDestroy ran in between, the field is null
                    // and showAd reports loadFail instead of showing.
                    showAd(adapter, activity, callback);
                }
            });
            adapter.setActivity(activity);
        } else {
            if (callback != null) {
                callback.loadFail(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        }
    }

    /**
     * A null adapter or activity ends in loadFail, with no listener attached and nothing shown.
     */
    private synchronized void showAd(IqiyiRewardAdManager adapter, Activity activity, ShowAdCallback callback) {
        if (adapter == null || activity == null) {
            if (callback != null) {
                callback.loadFail(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        adapter.setCallback(new AdListener() {
            @Override
            public void onError() {
            }

            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onReward() {
                if (callback != null) {
                    callback.onReward();
                }
            }

            @Override
            public void onValid() {
                if (callback != null) {
                    callback.onValid();
                }
                // After a valid view, it immediately starts the next cycle. showCacheAd first
                // destroys whatever adapter holds, then polls the cache or loads.
                showCacheAd(activity, callback);
            }

            @Override
            public void onClick() {
                //广告点击
            }

            @Override
            public void onClose() {
                if (callback != null) {
                    callback.onClose();
                }
                // Posts EventBean(100019) on the default EventBus for subscribers elsewhere, then
                // releases the ad.
                EventBus.getDefault().post(new EventBean(100019));
                onDestroy();
            }
        });
        adapter.show();
    }

    /**
     * 销毁广告
     */
    public void onDestroy() {
        // Repeat calls are harmless: the second call finds null and does nothing.
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
    }

    public synchronized void showCacheAd(Activity activity, ShowAdCallback callback) {
        // Releases the previous ad before the field is overwritten by the poll below.
        onDestroy();
        // The lock covers only scheduling. The lambda body runs later on a pool thread, outside
        // this monitor.
        ThreadPoolManager.getInstance().cachedPool.execute(() -> {
            IqiyiRewardAdManager item = RewardAdCache.getInstance().poll();
            // Assigned even when null, so an empty cache leaves adapter null until load sets a new
            // manager.
            adapter = item;
            if (item == null) {
                load(activity, callback);
                return;
            }
            // Entries without an ad are skipped by polling again. Each retry calls onDestroy,
            // which destroys the skipped entry held in adapter. The retries end at the first entry
            // with an ad or when the cache is empty, which falls through to load.
            if (item.getAd() == null) {
                showCacheAd(activity, callback);
                return;
            }
            showAd(adapter, activity, callback);
        });
    }

}
