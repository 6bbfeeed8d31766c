/*
 * Loads and shows one banner ad at a time in a container the caller supplies, reporting events to
 * a ShowAdCallback. showCacheAd destroys any current banner, then load takes the next id from
 * getBannerIdRound and builds a fresh controller. When that controller reports ready, showAd
 * attaches display listeners and shows it. The current controller lives in the adapter field,
 * which click, close and onDestroy clear, and every public method is synchronized on the
 * singleton.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.AdListener;
import androidx.core.AdLoadListener;
import androidx.core.IqiyiBannerAdManager;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;

public class BannerManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private IqiyiBannerAdManager adapter;

    private static BannerManager mInstance;

    public static BannerManager getInstance() {
        if (mInstance == null) {
            synchronized (BannerManager.class) {
                if (mInstance == null) {
                    mInstance = new BannerManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * When no id or an empty adId is available, the callback fails at once and nothing is loaded.
     */
    private synchronized void load(Activity activity, FrameLayout adContainer, FrameLayout.LayoutParams adParams, ShowAdCallback callback) {
        AdId id = AdIdManager.getInstance().getBannerIdRound();
        if (null == id || TextUtils.isEmpty(id.adId)) {
            if (callback != null) {
                callback.loadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        adapter = new IqiyiBannerAdManager();
        adapter.setConfig(id);
        adapter.setListener(new AdLoadListener() {
            @Override
            public void onAdReady() {
                // loadSuccess is reported before display, so a caller can get loadSuccess followed
                // by loadFail if showAd finds no activity or controller. showAd reads the adapter
                // field at callback time: if showCacheAd or onDestroy replaced or cleared it
                // meanwhile, the newer controller or null is used.
                if (callback != null) {
                    callback.loadSuccess();
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                //加载成功 展示
                showAd(adapter, activity, adContainer, adParams, callback);
            }

            @Override
            public void onLoadAdFail(String error) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.loadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        adapter.setActivity(activity);
    }


    private synchronized void showAd(IqiyiBannerAdManager ad, Activity activity, FrameLayout adContainer, FrameLayout.LayoutParams layoutParams, ShowAdCallback callback) {
        // A null controller or activity is reported as a load failure instead of being shown.
        if (null == ad || activity == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (callback != null) {
                callback.loadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ad.setCallback(new AdListener() {
            @Override
            public void onError() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (callback != null) {
                    callback.loadFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdShow() {
                // On each show event of this banner, the native banner and native template
                // managers are torn down after the caller has been told.
                if (callback != null) {
                    callback.onAdShow();
                }

                //销毁本地Banner广告和本地模版广告
                BannerNativeAdManager.getInstance().onDestroy();
                NativeTemplateAdManager.getInstance().onDestroy();
            }

            @Override
            public void onClick() {
                // A click ends the banner: the callback hears onClick, then the controller is
                // destroyed and the field cleared.
                if (callback != null) {
                    callback.onClick();
                }
                //关闭广告
                onDestroy();
            }

            @Override
            public void onValid() {

            }

            @Override
            public void onReward() {

            }

            @Override
            public void onClose() {
                if (callback != null) {
                    callback.onClose();
                }
                onDestroy();


            }
        });
        ad.show(activity, adContainer, layoutParams);
    }

    /**
     * Nulling the field turns a repeated call into a no-op and lets setVisible skip a destroyed
     * banner.
     */
    public synchronized void onDestroy() {
        if (adapter != null) {
            adapter.destroy();
            adapter = null;
        }
    }

    /**
     * Passes the status to the current controller. Does nothing before a load starts or after a
     * click, close or onDestroy.
     */
    public synchronized void setVisible(int status) {
        if (adapter != null) {
            adapter.setVisibility(status);
        }
    }

    /**
     * Always loads a fresh banner. The previous one is destroyed first, so the field holds only
     * the newest controller.
     */
    public synchronized void showCacheAd(Activity activity, FrameLayout adContainer, FrameLayout.LayoutParams adParams, ShowAdCallback callback) {
        onDestroy();
        load(activity, adContainer, adParams, callback);
    }

}
