/*
 * Fills in BaseNativeAdManager's three hooks for a centred insert-type native unit. Ad ids come
 * from AdIdTManager.getNativeIdRound, and each unit is a new TopOnNativeAdManager. getInstance
 * lazily creates one shared instance, though the public constructor can still build others.
 */
package org.brilaria.saturn.stark.iqiyi.topon.manager;

import android.view.Gravity;

import androidx.core.IqiyiNativeAdManager;
import androidx.core.TopOnNativeAdManager;

import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.BaseNativeAdManager;

/**
 * 第二个广告平台的原生插屏: loads that network's native ad and shows it over the game, as NativeInsertAdManager does.
 */
public class TNativeInsertAdManager extends BaseNativeAdManager {

    private static volatile TNativeInsertAdManager mInstance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock keeps two threads from each creating one.
     */
    public static TNativeInsertAdManager getInstance() {
        if (mInstance == null) {
            synchronized (TNativeInsertAdManager.class) {
                if (mInstance == null) {
                    mInstance = new TNativeInsertAdManager();
                }
            }
        }
        return mInstance;
    }

    public TNativeInsertAdManager() {
        super(Gravity.CENTER, NativeContent.SHOW_TYPE_INSERT);
    }

    @Override
    protected AdId nextAdId() {
        return AdIdTManager.getInstance().getNativeIdRound();
    }

    @Override
    protected IqiyiNativeAdManager newUnit() {
        return new TopOnNativeAdManager();
    }

    @Override
    protected IqiyiNativeAdManager cachedAd() {
        return null; // no cache of that network: always loads
    }
}
