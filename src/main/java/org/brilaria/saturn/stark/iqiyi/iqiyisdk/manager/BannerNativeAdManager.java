/*
 * A lazily created singleton that shows native ads as a banner at the bottom of the screen by
 * filling in BaseNativeAdManager's three hooks. Ids come from the native template banner list and
 * loads use a plain IqiyiNativeAdManager. Cached ads come from NativeAdCache first, then from the
 * shared request queue.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import android.view.Gravity;

import androidx.core.IqiyiNativeAdManager;
import androidx.core.NativeAdCache;

import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 原生Banner: shows a cached native ad (else the next queued one, else loads one) as a banner at the bottom.
 */
public class BannerNativeAdManager extends BaseNativeAdManager {

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile BannerNativeAdManager mInstance;

    public static BannerNativeAdManager getInstance() {
        if (mInstance == null) {
            synchronized (BannerNativeAdManager.class) {
                if (mInstance == null) {
                    mInstance = new BannerNativeAdManager();
                }
            }
        }
        return mInstance;
    }

    public BannerNativeAdManager() {
        // The base uses the bottom gravity for the container it adds and passes the bottom-banner
        // type to the unit's show.
        super(Gravity.BOTTOM, NativeContent.SHOW_TYPE_BANNER_BOTTOM);
    }

    @Override
    protected AdId nextAdId() {
        return AdIdManager.getInstance().getNativeTmpBannerIdRound();
    }

    @Override
    protected IqiyiNativeAdManager newUnit() {
        return new IqiyiNativeAdManager();
    }

    @Override
    protected IqiyiNativeAdManager cachedAd() {
        return orQueued(NativeAdCache.getInstance().poll());
    }
}
