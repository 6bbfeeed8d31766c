package androidx.core;

import android.app.Activity;

import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

import org.brilaria.saturn.stark.iqiyi.config.AdId;

// interstitial of the second network
public class oo00o00O000oO extends AdBase {
    private ATInterstitial ad;

    public void O0oO000o00o0O0o0(AdId id) {
        setConfig(id);
    }

    public void O0oO000o00o0O0o0(Oo00O0OOOOoO0o0O0 listener) {
        setListener(listener);
    }

    public void O0oO000o00o0O0o0(OOOooOOOOoOOO0 callback) {
        setCallback(callback);
    }

    public void O0oO000o00o0O0o0(Activity activity) {
        setActivity(activity);
        load(activity);
    }

    public void OOO0OoOO0oO0OOO0O00(Activity activity) {
        setActivityOnce(activity);
        load(activity);
    }

    private void load(Activity activity) {
        ATInterstitial interstitial = new ATInterstitial(activity, getPlacementId());
        interstitial.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                ad = interstitial;
                if (getListener() != null) {
                    getListener().onAdReady();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(String error) {
                if (getListener() != null) {
                    getListener().onLoadAdFail(error);
                }
            }

            @Override
            public void onInterstitialAdShow() {
                if (getCallback() != null) {
                    getCallback().onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClose() {
                if (getCallback() != null) {
                    getCallback().onClose();
                }
            }
        });
        interstitial.load();
    }

    public void oOOOooOoo0(Activity activity) {
        if (ad == null || !ad.isAdReady() || activity == null) {
            if (getCallback() != null) {
                getCallback().onValid();
            }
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
