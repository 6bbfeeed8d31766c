package org.brilaria.saturn.stark.iqiyi.topon.manager;

import android.view.Gravity;

import androidx.core.IqiyiNativeAdManager;
import androidx.core.oO0ooOOOo0;

import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.BaseNativeAdManager;

/**
 * 第二个广告平台的原生插屏: the code has no native unit of that network, so its native id is loaded and shown
 * through the native unit (oO0ooOOOo0) as the full native view.
 */
public class TNativeInsertAdManager extends BaseNativeAdManager {

    private static volatile TNativeInsertAdManager mInstance;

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
    protected oO0ooOOOo0 newUnit() {
        return new oO0ooOOOo0();
    }

    @Override
    protected IqiyiNativeAdManager cachedAd() {
        return null; // no cache of that network: always loads
    }
}
