package androidx.core;

import android.app.Activity;

import com.mcto.sspsdk.IQyNativeAd;

/**
 * 原生广告的交互监听: passes the show and the click on to the unit's callback.
 */
public class AdInteractionListener implements IQyNativeAd.IAdInteractionListener {
    private final IqiyiNativeAdManager manager;
    private final Activity activity;

    public AdInteractionListener(IqiyiNativeAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
        // the ad is up: the view registers its click views and its dislike handling again
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                manager.notifyRenderer();
            }
        });
        if (manager.getCallback() != null) {
            manager.getCallback().onAdShow();
        }
    }

    @Override
    public void onAdClick() {
        if (manager.getCallback() != null) {
            manager.getCallback().onClick();
        }
    }
}
