// Stand-in for the second ad network's SDK splash: a plain placeholder for a non-empty placement id,
// shown in the given container; it ends after 3 s or on a tap.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;

public class ATSplashAd {
    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.load(placementId, () -> listener.onAdLoaded(), () -> listener.onNoAdError("no ad"));
    }

    public void show(Activity activity, ViewGroup container) {
        View view = ATSDK.placeholder(context, 0xFF283593);
        Runnable dismiss = () -> {
            if (view.getParent() != null) {
                ATSDK.remove(view);
                listener.onAdDismiss();
            }
        };
        view.setOnClickListener(v -> dismiss.run());
        container.addView(view, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShow();
        ATSDK.MAIN.postDelayed(dismiss, 3000);
    }
}
