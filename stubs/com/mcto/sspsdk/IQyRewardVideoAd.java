// Stand-in for the first ad network's SDK reward video ad.
package com.mcto.sspsdk;

import android.app.Activity;

public interface IQyRewardVideoAd {
    void setRewardVideoAdInteractionListener(RewardVideoAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);

    void destroy();

    interface RewardVideoAdInteractionListener {
        void onAdShow();

        void onRewardVerify();

        void onAdClose();
    }
}
