package androidx.core;

import android.app.Activity;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyInterstitialAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

// interstitial of the first network
public class IqiyiInterstitialAdManager extends AdUnit {
    private IQyInterstitialAd ad;

    @Override
    protected void load(Activity activity) {
        QySdk.getAdClient().createAdNative(activity).loadInterstitialAd(
                QyAdSlot.newQyInterstitialAdSlot().codeId(getPlacementId()).build(),
                new IQYNative.InterstitialAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        notifyLoadFail(message);
                    }

                    @Override
                    public void onInterstitialAdLoad(IQyInterstitialAd loaded) {
                        ad = loaded;
                        notifyReady();
                    }
                });
    }

    public void show(Activity activity) {
        if (ad == null || activity == null) {
            notifyValid();
            return;
        }
        ad.setInterstitialAdInteractionListener(new IQyInterstitialAd.InterstitialAdInteractionListener() {
            @Override
            public void onAdShow() {
                notifyShow();
            }

            @Override
            public void onAdClose() {
                notifyClose();
            }
        });
        ad.showInterstitialAd(activity);
    }

    public IQyInterstitialAd getAd() {
        return ad;
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
