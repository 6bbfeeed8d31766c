package androidx.core;

import android.app.Activity;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyRewardVideoAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

import org.brilaria.saturn.stark.iqiyi.config.AdId;

// reward video of the first network
public class oO0o0O00OO0o00Oo00 extends AdBase {
    private IQyRewardVideoAd ad;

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
        QySdk.getAdClient().createAdNative(activity).loadRewardVideoAd(
                QyAdSlot.newQyRewardVideoAdSlot().codeId(getPlacementId()).build(),
                new IQYNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (getListener() != null) {
                            getListener().onLoadAdFail(message);
                        }
                    }

                    @Override
                    public void onRewardVideoAdLoad(IQyRewardVideoAd loaded) {
                        ad = loaded;
                        if (getListener() != null) {
                            getListener().onAdReady();
                        }
                    }
                });
    }

    public void Oo0O0O0Oo0o() {
        AdListener callback = getCallback();
        if (ad == null || getActivity() == null) {
            if (callback != null) {
                callback.onValid();
            }
            return;
        }
        ad.setRewardVideoAdInteractionListener(new IQyRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onRewardVerify() {
                if (callback != null) {
                    callback.onReward();
                }
            }

            @Override
            public void onAdClose() {
                if (callback != null) {
                    callback.onClose();
                }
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
