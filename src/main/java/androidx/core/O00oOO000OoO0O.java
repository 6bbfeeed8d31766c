package androidx.core;

import android.app.Activity;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyInterstitialAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

import org.brilaria.saturn.stark.iqiyi.config.AdId;

// interstitial of the first network
public class O00oOO000OoO0O extends AdBase {
    private IQyInterstitialAd ad;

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
        QySdk.getAdClient().createAdNative(activity).loadInterstitialAd(
                QyAdSlot.newQyInterstitialAdSlot().codeId(getPlacementId()).build(),
                new IQYNative.InterstitialAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (getListener() != null) {
                            getListener().onLoadAdFail(message);
                        }
                    }

                    @Override
                    public void onInterstitialAdLoad(IQyInterstitialAd loaded) {
                        ad = loaded;
                        if (getListener() != null) {
                            getListener().onAdReady();
                        }
                    }
                });
    }

    public void oOOOooOoo0(Activity activity) {
        AdListener callback = getCallback();
        if (ad == null || activity == null) {
            if (callback != null) {
                callback.onValid();
            }
            return;
        }
        ad.setInterstitialAdInteractionListener(new IQyInterstitialAd.InterstitialAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
            }
        });
        ad.showInterstitialAd(activity);
    }

    public IQyInterstitialAd oO0OoO0o0oO0oo00() {
        return ad;
    }

    public void O00o00OoOoO00O0() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
