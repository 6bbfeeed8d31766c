/*
 * Requests a native ad through an ATNative loader, keeps the loaded NativeAd, and renders it into
 * a container when show is called. Impression and close events then reach notifyShow and
 * notifyClose. loadAd must succeed before show, and destroy releases the ad.
 */
package androidx.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

// native ad of the second network, under the native unit's names: the native managers load, show and destroy it
// as they do the first network's
public class TopOnNativeAdManager extends IqiyiNativeAdManager {
    /**
     * Kept in a field because the load callback reads the loaded ad back from it.
     */
    private ATNative loader;
    private NativeAd nativeAd;

    @Override
    public void loadAd(Activity activity) {
        loader = new ATNative(activity, getPlacementId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Fetched from the loader only on success, so nativeAd stays null after a failed
                // load.
                nativeAd = loader.getNativeAd();
                notifyReady();
            }

            @Override
            public void onNativeAdLoadFail(String error) {
                notifyLoadFail(error);
            }
        });
        loader.makeAdRequest();
    }

    @Override
    public void show(Activity activity, FrameLayout container, NativeContent type) {
        // Without a loaded ad, notifyValid tells the caller that nothing can be shown.
        if (nativeAd == null) {
            notifyValid();
            return;
        }
        // The event listener is attached at show time, so this unit receives events only for ads
        // that were actually rendered.
        nativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed() {
                notifyShow();
            }

            @Override
            public void onAdClose() {
                notifyClose();
            }
        });
        nativeAd.renderAdContainer(container);
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
    }

    /**
     * BaseNativeAdManager treats a null result as nothing loaded and loads a new ad instead.
     */
    @Override
    public Object getNativeAd() {
        return nativeAd;
    }
}
