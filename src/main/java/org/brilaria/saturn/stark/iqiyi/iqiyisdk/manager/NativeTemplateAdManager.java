/*
 * A singleton that shows native template ads centred with the template insert type. It is the only
 * one of the three native managers whose loads create IqiyiNativeTemplateAdManager units and whose
 * cache is NativeTemplateAdCache. When that cache is empty it falls back to the same shared
 * request queue as the others.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import android.view.Gravity;

import androidx.core.IqiyiNativeAdManager;
import androidx.core.IqiyiNativeTemplateAdManager;
import androidx.core.NativeTemplateAdCache;

import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 原生模板插屏: shows a cached native template ad (else the next queued native ad, else loads one) as the full native view.
 */
public class NativeTemplateAdManager extends BaseNativeAdManager {

    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile NativeTemplateAdManager mInstance;

    public static NativeTemplateAdManager getInstance() {
        if (mInstance == null) {
            synchronized (NativeTemplateAdManager.class) {
                if (mInstance == null) {
                    mInstance = new NativeTemplateAdManager();
                }
            }
        }
        return mInstance;
    }

    public NativeTemplateAdManager() {
        super(Gravity.CENTER, NativeContent.SHOW_TYPE_INSERT_TEMPLATE);
    }

    @Override
    protected AdId nextAdId() {
        return AdIdManager.getInstance().getNativeTmpIdRound();
    }

    @Override
    protected IqiyiNativeAdManager newUnit() {
        // The template unit is a subtype of IqiyiNativeAdManager, so the base handles it like any
        // other unit.
        return new IqiyiNativeTemplateAdManager();
    }

    @Override
    protected IqiyiNativeAdManager cachedAd() {
        // The shared queue may hand back a plain native unit, which is then shown with the
        // template type.
        return orQueued(NativeTemplateAdCache.getInstance().poll());
    }
}
