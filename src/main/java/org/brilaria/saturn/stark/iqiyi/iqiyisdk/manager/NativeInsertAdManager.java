/*
 * A singleton that shows native ads centred as an insert. Its ids come from the native id list,
 * and loads use plain IqiyiNativeAdManager units. It polls the same NativeAdCache as
 * BannerNativeAdManager, so a cached ad goes to whichever manager asks first, and an empty cache
 * falls back to the shared queue.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import android.view.Gravity;

import androidx.core.IqiyiNativeAdManager;
import androidx.core.NativeAdCache;

import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 原生插屏: shows a cached native ad (else the next queued one, else loads one) as the full native view.
 */
public class NativeInsertAdManager extends BaseNativeAdManager {

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile NativeInsertAdManager mInstance;

    public static NativeInsertAdManager getInstance() {
        if (mInstance == null) {
            synchronized (NativeInsertAdManager.class) {
                if (mInstance == null) {
                    mInstance = new NativeInsertAdManager();
                }
            }
        }
        return mInstance;
    }

    public NativeInsertAdManager() {
        // Centre gravity places the container mid-screen, and the insert type is passed to the
        // unit's show.
        super(Gravity.CENTER, NativeContent.SHOW_TYPE_INSERT);
    }

    @Override
    protected AdId nextAdId() {
        return AdIdManager.getInstance().getNativeIdRound();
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
