/*
 * Loads and shows one banner ad at a time inside a caller-supplied FrameLayout through
 * TopOnBannerAdManager. showCacheAd destroys any current banner, then load takes a banner id from
 * AdIdTManager, creates an adapter and, once the adapter reports ready, showAd attaches display
 * callbacks and shows it in the container. The singleton's adapter field is the one piece of state
 * shared by these methods; onDestroy clears it, and a click or close on the banner calls
 * onDestroy. ShowAdCallback receives loadFail for a missing id, a load error, a show error or a
 * missing adapter or activity, and loadSuccess, onAdShow, onClick and onClose otherwise.
 */
package org.brilaria.saturn.stark.iqiyi.topon.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.AdListener;
import androidx.core.AdLoadListener;
import androidx.core.TopOnBannerAdManager;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.BannerNativeAdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.NativeTemplateAdManager;

public class TBannerManager {

    private static final String TAG = StringDecoder.getString(new byte[]{}, new byte[]{});
    private static TBannerManager mInstance;

    private TopOnBannerAdManager adapter;

    /**
     * Lazy singleton with a double check: the class lock is taken only while mInstance is still
     * null.
     */
    public static TBannerManager getInstance() {
        if (mInstance == null) {
            synchronized (TBannerManager.class) {
                if (mInstance == null) {
                    mInstance = new TBannerManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * A null id or an empty adId string fails at once through loadFail, and no adapter is created.
     */
    private synchronized void load(final Activity activity, final FrameLayout containerView, final FrameLayout.LayoutParams layoutParams, final ShowAdCallback callback) {
        AdId adId = AdIdTManager.getInstance().getBannerIdRound();
        if (adId == null || TextUtils.isEmpty(adId.adId)) {
            if (callback != null) {
                callback.loadFail(StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Replaces the field; showCacheAd has already destroyed and cleared the previous adapter.
        adapter = new TopOnBannerAdManager();
        adapter.setConfig(adId);
        // Callbacks are registered before setActivity, which is the last call load makes on the
        // adapter.
        adapter.setListener(new AdLoadListener() {
            @Override
            public void onLoadAdFail(String error) {
                StringDecoder.getString(new byte[]{}, new byte[]{});
                StringDecoder.getString(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.loadFail(StringDecoder.getString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdReady() {
                if (callback != null) {
                    callback.loadSuccess();
                }
                StringDecoder.getString(new byte[]{}, new byte[]{});
                StringDecoder.getString(new byte[]{}, new byte[]{});
                // adapter here is the manager's field read when the ad becomes ready, not a copy.
                // If onDestroy has cleared it by then, showAd reports loadFail, even though
                // loadSuccess has already been sent.
                showAd(adapter, activity, containerView, layoutParams, callback);
            }
        });
        adapter.setActivity(activity);
    }

    /**
     * Destroys the current banner and clears the field. With no banner it does nothing, so
     * repeated calls are harmless.
     */
    public synchronized void onDestroy() {
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
    }

    /**
     * Passes a View visibility value to the current banner; with no banner it does nothing.
     */
    public synchronized void setVisible(int visibility) {
        if (adapter != null) {
            adapter.setVisibility(visibility);
        }
    }

    /**
     * The adapter parameter hides the field of the same name. A null adapter or a null activity
     * ends in loadFail instead of a show.
     */
    private synchronized void showAd(TopOnBannerAdManager adapter,
                                     final Activity activity,
                                     final FrameLayout containerView,
                                     final FrameLayout.LayoutParams layoutParams,
                                     final ShowAdCallback callback) {
        if (adapter != null && activity != null) {
            adapter.setCallback(new AdListener() {
                @Override
                public void onReward() {
                }

                @Override
                public void onError() {
                    StringDecoder.getString(new byte[]{}, new byte[]{});
                    StringDecoder.getString(new byte[]{}, new byte[]{});
                    if (callback != null) {
                        callback.loadFail(StringDecoder.getString(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onValid() {
                }

                @Override
                public void onClick() {
                    if (callback != null) {
                        callback.onClick();
                    }
                    // A click tears the banner down, so another showCacheAd is needed to show a
                    // new one.
                    onDestroy();
                }

                @Override
                public void onAdShow() {
                    if (callback != null) {
                        callback.onAdShow();
                    }
                    // Once this banner is on screen, ads held by BannerNativeAdManager and
                    // NativeTemplateAdManager are destroyed, so those are not left showing beside
                    // it.
                    BannerNativeAdManager.getInstance().onDestroy();
                    NativeTemplateAdManager.getInstance().onDestroy();
                }

                @Override
                public void onClose() {
                    if (callback != null) {
                        callback.onClose();
                    }
                    // A closed banner is destroyed the same way as a clicked one.
                    onDestroy();
                }
            });
            adapter.show(activity, containerView, layoutParams);
        } else {
            StringDecoder.getString(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.loadFail(StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Despite the name, no cache is consulted. It always destroys the current banner and then
     * loads a fresh one with a new id.
     */
    public synchronized void showCacheAd(final Activity activity, FrameLayout containerView, final FrameLayout.LayoutParams layoutParams, final ShowAdCallback callback) {
        onDestroy();

        load(activity, containerView, layoutParams, callback);
    }
}
