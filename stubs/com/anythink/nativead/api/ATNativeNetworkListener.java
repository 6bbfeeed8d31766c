// Stand-in for the second ad network's SDK native load listener.
package com.anythink.nativead.api;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(String error);
}
