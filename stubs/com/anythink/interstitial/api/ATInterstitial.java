// Stand-in for the second ad network's SDK interstitial: a plain placeholder for a non-empty
// placement id, shown over the activity; a tap closes it.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;

public class ATInterstitial {
    private final Context context;
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;
    private View view;

    public ATInterstitial(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the real SDK, this makes no network request; the ready state is set from a
     * main-looper post.
     */
    public void load() {
        ATSDK.load(placementId, () -> {
            ready = true;
            listener.onInterstitialAdLoaded();
        }, () -> listener.onInterstitialAdLoadFail("no ad"));
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity) {
        ATSDK.MAIN.post(() -> {
            ready = false;
            view = ATSDK.placeholder(context, 0xFFAD1457);
            view.setOnClickListener(v -> {
                destroy();
                listener.onInterstitialAdClose();
            });
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(-1, -1));
            listener.onInterstitialAdShow();
        });
    }

    public void destroy() {
        ATSDK.remove(view);
    }
}
