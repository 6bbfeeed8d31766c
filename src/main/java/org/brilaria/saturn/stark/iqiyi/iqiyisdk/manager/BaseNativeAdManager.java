/*
 * showCacheAd is the entry point. It tears down the previous ad, then on a pool thread takes a
 * cached ad from the subclass, or loads a new one if no cached ad has content. Either path ends in
 * showAd, which adds a fresh container to the activity on the UI thread and shows the ad in it.
 * adapter holds the one current ad and container its view; both are guarded by this object's lock
 * and reset by onDestroy, which a close event also triggers.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.AdListener;
import androidx.core.AdLoadListener;
import androidx.core.IqiyiNativeAdManager;
import androidx.core.PriorityRequestQueue;
import androidx.core.ThreadPoolManager;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.util.MainHandlerHelper;

/**
 * Shows a cached native ad (else loads one) in a container added to the activity; the subclasses say which cache,
 * which ad id, which native unit, and where and how the ad is shown.
 */
public abstract class BaseNativeAdManager {

    /**
     * The ad currently owned. Each showCacheAd or load replaces it, so a pending showAd for an
     * older ad sees the mismatch and backs out.
     */
    private IqiyiNativeAdManager adapter;
    /**
     * Set on the UI thread only when a show goes ahead; onDestroy detaches it from its parent.
     */
    private FrameLayout container;
    private final int gravity;
    private final NativeContent showType;

    protected BaseNativeAdManager(int gravity, NativeContent showType) {
        this.gravity = gravity;
        this.showType = showType;
    }

    /** The next ad id to load when nothing is cached. */
    protected abstract AdId nextAdId();

    /** A new native unit to load that id into. */
    protected abstract IqiyiNativeAdManager newUnit();

    /** The cached ad to show, or null to load one. */
    protected abstract IqiyiNativeAdManager cachedAd();

    /** The given cached ad, else the next ad of the native queue. */
    protected static IqiyiNativeAdManager orQueued(IqiyiNativeAdManager cached) {
        // The queue's item is cast, so the queue must hold IqiyiNativeAdManager instances.
        return cached != null ? cached : (IqiyiNativeAdManager) PriorityRequestQueue.getInstance().poll();
    }

    private synchronized void load(Activity activity, ShowAdCallback callback) {
        AdId id = nextAdId();
        // A missing id, or one with empty text, ends the attempt with loadFail and an empty
        // message.
        if (null == id || TextUtils.isEmpty(id.adId)) {
            if (callback != null) {
                callback.loadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        IqiyiNativeAdManager unit = newUnit();
        // Stored before the load starts, so the check in showAd accepts this unit once it is
        // ready.
        adapter = unit;
        unit.setConfig(id);
        unit.setListener(new AdLoadListener() {
            @Override
            public void onAdReady() {
                if (callback != null) {
                    callback.loadSuccess();
                }
                // Shows as soon as the load completes. showAd still compares against adapter, so a
                // newer showCacheAd that replaced this unit takes precedence.
                showAd(unit, activity, callback);
            }

            @Override
            public void onLoadAdFail(String error) {
                if (callback != null) {
                    callback.loadFail(error);
                }
            }
        });
        unit.setActivityOnce(activity);
    }

    private synchronized void showAd(IqiyiNativeAdManager ad, Activity activity, ShowAdCallback callback) {
        if (ad == null || activity == null) {
            return;
        }
        ad.setCallback(new AdListener() {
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
            public void onClick() {
                if (callback != null) {
                    callback.onClick();
                }
            }

            // onValid, which the network managers send when they have no ad to show, reaches the
            // caller as loadFail with an empty message.
            @Override
            public void onValid() {
                if (callback != null) {
                    callback.loadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onReward() {

            }

            @Override
            public void onClose() {
                if (callback != null) {
                    callback.onClose();
                }
                // Closing tears down the ad and its container so the next request starts with
                // nothing held.
                onDestroy();
            }
        });
        activity.runOnUiThread(() -> {
            FrameLayout adContainer = new FrameLayout(activity);
            // Checked under the lock on the UI thread: if onDestroy or a newer request changed
            // adapter since showAd was called, this show is dropped and no container is added.
            synchronized (BaseNativeAdManager.this) {
                if (adapter != ad) {
                    return;
                }
                container = adContainer;
            }
            // addContentView lays the container over the activity's content at the subclass's
            // gravity.
            activity.addContentView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
            ad.show(activity, adContainer, showType);
        });
    }

    /**
     * Does nothing when nothing is held. View removal is posted to the main thread because
     * onDestroy can run on the pool thread or on the caller's thread.
     */
    public synchronized void onDestroy() {
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
        // The field is cleared under the lock, while the posted removal works on its own reference
        // to the old container.
        final FrameLayout old = container;
        container = null;
        if (old != null) {
            MainHandlerHelper.MAIN.post(() -> {
                if (old.getParent() != null) {
                    ((ViewGroup) old.getParent()).removeView(old);
                }
            });
        }
    }

    public synchronized void showCacheAd(Activity activity, ShowAdCallback callback) {
        // The previous ad is destroyed first, so each call replaces the shown ad rather than
        // stacking another on top.
        onDestroy();
        // Reading the caches and choosing between show and load happen off the calling thread.
        ThreadPoolManager.getInstance().cachedPool.execute(() -> {
            synchronized (BaseNativeAdManager.this) {
                adapter = cachedAd();
            }
            // A cached unit without a loaded ad counts as none. For example, a
            // TopOnNativeAdManager whose load failed returns null from getNativeAd, so a new load
            // starts.
            if (adapter == null || adapter.getNativeAd() == null) {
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
