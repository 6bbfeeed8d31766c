package androidx.core;

import android.app.Activity;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyRewardVideoAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

// reward video of the first network
public class oO0o0O00OO0o00Oo00 extends AdUnit {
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

    public void Oo0O0O0Oo0o() {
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

    public IQyRewardVideoAd oO0OoO0o0oO0oo00() {
        return ad;
    }

    public void O00o00OoOoO00O0() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
