package org.brilaria.saturn.stark.iqiyi.topon.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.O000o00OOO000OO0ooo;
import androidx.core.AdListener;
import androidx.core.AdLoadListener;
import androidx.core.o00oOO0OoOo0O0o0O;
import androidx.core.oo00o00O000oO;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.NativeTemplateAdManager;

public class TInterstitialManager {

    private static volatile TInterstitialManager mInstance;

    private oo00o00O000oO adapter;

    public static TInterstitialManager getInstance() {
        if (mInstance == null) {
            synchronized (TInterstitialManager.class) {
                if (mInstance == null) {
                    mInstance = new TInterstitialManager();
                }
            }
        }
        return mInstance;
    }

    private synchronized void load(Activity activity, ShowAdCallback callback) {
        AdId adId = AdIdTManager.getInstance().getInterstitalIdRound();
        if (adId == null || TextUtils.isEmpty(adId.adId)) {
            if (callback != null) {
                callback.loadFail(StringDecoder.getString(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adapter = new oo00o00O000oO();
        adapter.setConfig(adId);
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
                showAd(adapter, activity, callback);
            }
        });
        adapter.setActivity(activity);
    }

    private synchronized void showAd(oo00o00O000oO adapter, final Activity activity, final ShowAdCallback callback) {
        if (adapter != null && activity != null) {
            adapter.setCallback(new AdListener() {
                @Override
                public void onError() {
                }

                @Override
                public void onValid() {
                }

                @Override
                public void onClick() {
                    if (callback != null) {
                        callback.onClick();
                    }
                    onDestroy();
                }

                @Override
                public void onAdShow() {
                    NativeTemplateAdManager.getInstance().onDestroy();
                    TNativeInsertAdManager.getInstance().onDestroy();
                }

                @Override
                public void onClose() {
                    if (callback != null) {
                        callback.onClose();
                    }
                    onDestroy();
                }

                @Override
                public void onReward() {

                }
            });
            adapter.oOOOooOoo0(activity);
        }
    }

    public void onDestroy() {
        if (adapter != null) {
            adapter.O00o00OoOoO00O0();
            adapter = null;
        }
    }

    public synchronized void showCacheAd(final Activity activity, final ShowAdCallback callback) {
        onDestroy();

        o00oOO0OoOo0O0o0O.O0oO000o00o0O0o0().o0OoO0OooOOO0.execute(() -> {
            oo00o00O000oO cached = O000o00OOO000OO0ooo.O0oO000o00o0O0o0().OOO0OoOO0oO0OOO0O00();
            adapter = cached;
            if (cached == null) {
                load(activity, callback);
            } else {
                if (cached.oO0OoO0o0oO0oo00() == null) {
                    load(activity, callback);
                } else {
                    if (callback != null) {
                        callback.loadSuccess();
                    }
                    showAd(adapter, activity, callback);
                }
            }
        });
    }
}
