// Stand-in for the second ad network's SDK native ad loader: a plain placeholder native ad for a
// non-empty placement id.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATSDK;

public class ATNative {
    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd ad;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        ATSDK.load(placementId, () -> {
            ad = new NativeAd(context);
            listener.onNativeAdLoaded();
        }, () -> listener.onNativeAdLoadFail("no ad"));
    }

    public NativeAd getNativeAd() {
        return ad;
    }
}
