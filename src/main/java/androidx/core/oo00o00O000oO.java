package androidx.core;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

// interstitial of the second network
public class oo00o00O000oO extends AdUnit {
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

    public void oOOOooOoo0(Activity activity) {
        if (ad == null || !ad.isAdReady() || activity == null) {
            notifyValid();
            return;
        }
        ad.show(activity);
    }

    public ATInterstitial oO0OoO0o0oO0oo00() {
        return ad;
    }

    public void O00o00OoOoO00O0() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
