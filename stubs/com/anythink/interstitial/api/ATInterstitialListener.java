// Stand-in for the second ad network's SDK interstitial listener.
package com.anythink.interstitial.api;

public interface ATInterstitialListener {
    void onInterstitialAdLoaded();

    void onInterstitialAdLoadFail(String error);

    void onInterstitialAdShow();

    void onInterstitialAdClose();
}
