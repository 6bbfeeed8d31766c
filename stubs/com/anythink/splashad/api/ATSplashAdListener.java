// Stand-in for the second ad network's SDK splash listener.
package com.anythink.splashad.api;

public interface ATSplashAdListener {
    void onAdLoaded();

    void onNoAdError(String error);

    void onAdShow();

    void onAdDismiss();
}
