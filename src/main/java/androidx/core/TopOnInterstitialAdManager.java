/*
 * Loads an interstitial from the second network and shows it on request. The ad is kept only after
 * its load callback fires, and each listener event goes to the matching notify call of AdUnit.
 * show needs a loaded, ready ad and a non-null activity.
 */
package androidx.core;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

// interstitial of the second network
public class TopOnInterstitialAdManager extends AdUnit {
    /**
     * Null until a load succeeds and again after destroy; getAd returns this field, so callers may
     * receive null.
     */
    private ATInterstitial ad;

    @Override
    protected void load(Activity activity) {
        ATInterstitial interstitial = new ATInterstitial(activity, getPlacementId());
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                ad = interstitial;
                notifyReady();
            }

            @Override
            public void onInterstitialAdLoadFail(String error) {
                notifyLoadFail(error);
            }

            @Override
            public void onInterstitialAdShow() {
                notifyShow();
            }

            @Override
            public void onInterstitialAdClose() {
                notifyClose();
            }
        });
        interstitial.load();
    }

    public void show(Activity activity) {
        // A missing ad, an ad that is not ready, or a null activity reports notifyValid instead of
        // showing. This lets the caller fall back to another ad.
        if (ad == null || !ad.isAdReady() || activity == null) {
            notifyValid();
            return;
        }
        ad.show(activity);
    }

    public ATInterstitial getAd() {
        return ad;
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
