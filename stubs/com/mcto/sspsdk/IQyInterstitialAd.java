// Stand-in for the first ad network's SDK interstitial ad.
package com.mcto.sspsdk;

import android.app.Activity;

public interface IQyInterstitialAd {
    void setInterstitialAdInteractionListener(InterstitialAdInteractionListener listener);

    void showInterstitialAd(Activity activity);

    void destroy();

    interface InterstitialAdInteractionListener {
        void onAdShow();

        void onAdClose();
    }
}
