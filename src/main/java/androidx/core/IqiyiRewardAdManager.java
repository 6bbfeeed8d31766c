package androidx.core;

import android.app.Activity;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyRewardVideoAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

// reward video of the first network
public class IqiyiRewardAdManager extends AdUnit {
    private IQyRewardVideoAd ad;

    @Override
    protected void load(Activity activity) {
        QySdk.getAdClient().createAdNative(activity).loadRewardVideoAd(
                QyAdSlot.newQyRewardVideoAdSlot().codeId(getPlacementId()).build(),
                new IQYNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        notifyLoadFail(message);
                    }

                    @Override
                    public void onRewardVideoAdLoad(IQyRewardVideoAd loaded) {
                        ad = loaded;
                        notifyReady();
                    }
                });
    }

    public void show() {
        if (ad == null || getActivity() == null) {
            notifyValid();
            return;
        }
        ad.setRewardVideoAdInteractionListener(new IQyRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                notifyShow();
            }

            @Override
            public void onRewardVerify() {
                if (getCallback() != null) {
                    getCallback().onReward();
                }
            }

            @Override
            public void onAdClose() {
                notifyClose();
            }
        });
        ad.showRewardVideoAd(getActivity());
    }

    public IQyRewardVideoAd getAd() {
        return ad;
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
