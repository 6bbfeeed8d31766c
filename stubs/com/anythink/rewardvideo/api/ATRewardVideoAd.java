// Stand-in for the second ad network's SDK reward video: a plain placeholder for a non-empty
// placement id that plays 3 s over the activity, rewards, then closes.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;

/**
 * Unlike the SDK's listener, this stub has no play-end or click callback; the start is followed 3
 * s later by the reward and the close.
 */
public class ATRewardVideoAd {
    private final Context context;
    private final String placementId;
    private ATRewardVideoListener listener;
    private View view;

    public ATRewardVideoAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        ATSDK.load(placementId, () -> listener.onRewardedVideoAdLoaded(), () -> listener.onRewardedVideoAdFailed("no ad"));
    }

    public void show(Activity activity) {
        ATSDK.MAIN.post(() -> {
            view = ATSDK.placeholder(context, 0xFF4527A0);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view, new ViewGroup.LayoutParams(-1, -1));
            listener.onRewardedVideoAdPlayStart();
            ATSDK.MAIN.postDelayed(() -> {
                listener.onReward();
                ATSDK.remove(view);
                listener.onRewardedVideoAdClosed();
            }, 3000);
        });
    }
}
