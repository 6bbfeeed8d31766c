/*
 * Loads a rewarded video from the AnyThink SDK and plays it as soon as it loads. showCacheAd is
 * the entry point: it drops the held ad and posts load to the main thread. There, the unit id from
 * AdIdTManager.getRewardIdRound builds a fresh ATRewardVideoAd. Each SDK event is forwarded to the
 * optional ShowAdCallback, and closing also posts an EventBean on EventBus and drops the held ad.
 */
package org.brilaria.saturn.stark.iqiyi.topon.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

import org.greenrobot.eventbus.EventBus;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.util.MainHandlerHelper;
import org.brilaria.saturn.stark.ui.EventBean;

public class TRewardManager {

    private volatile static TRewardManager mInstance;
    private ATRewardVideoAd adapter;

    public static TRewardManager getInstance() {
        if (mInstance == null) {
            synchronized (TRewardManager.class) {
                if (mInstance == null) {
                    mInstance = new TRewardManager();
                }
            }
        }
        return mInstance;
    }

    private synchronized void load(Activity activity, ShowAdCallback callback) {
        AdId mRewardId = AdIdTManager.getInstance().getRewardIdRound();
        // A null id, or one with an empty adId, never reaches the SDK and reports loadFail
        // instead.
        if (mRewardId != null && !TextUtils.isEmpty(mRewardId.adId)) {
            ATRewardVideoAd ad = new ATRewardVideoAd(activity, mRewardId.adId);
            adapter = ad;
            // The listener works on the local ad rather than the adapter field, so a later load or
            // onDestroy that replaces the field does not change which ad is shown.
            ad.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    if (callback != null) {
                        callback.loadSuccess();
                    }
                    // loadSuccess reaches the callback before show is requested.
                    ad.show(activity);
                }

                @Override
                public void onRewardedVideoAdFailed(String error) {
                    if (callback != null) {
                        callback.loadFail(error);
                    }
                }

                @Override
                public void onRewardedVideoAdPlayStart() {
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
                public void onRewardedVideoAdClosed() {
                    if (callback != null) {
                        callback.onClose();
                    }
                    // Code 100019 carries no invoke text, so a registered MainActivity's onEvent
                    // passes it to the game and then to onResultInsertData.
                    EventBus.getDefault().post(new EventBean(100019));
                    onDestroy();
                }
            });
            ad.load();
        } else {
            if (callback != null) {
                // When callback is null, a missing id fails without any notice.
                callback.loadFail(StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void onDestroy() {
        adapter = null;
    }

    public synchronized void showCacheAd(Activity activity, ShowAdCallback callback) {
        onDestroy();
        // on the main thread, as its callbacks may touch the screen
        MainHandlerHelper.MAIN.post(() -> load(activity, callback));
    }
}
