// Part of the stand-in for the first ad network's SDK: the plain placeholder ad it serves, a coloured
// view with the word "AD". A splash ends itself after 3 s (a tap skips it), a reward video plays 3 s,
// rewards and closes, an interstitial closes on a tap.
package com.mcto.sspsdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

class QyPlaceholderAd implements IQySplash, IQyRewardVideoAd, IQyInterstitialAd, IQyBanner {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final TextView view;
    private RewardVideoAdInteractionListener rewardListener;
    private InterstitialAdInteractionListener interstitialListener;

    QyPlaceholderAd(Activity activity, int colour) {
        view = new TextView(activity);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(colour);
    }

    @Override
    public View getSplashView() {
        return view;
    }

    @Override
    public void setSplashInteractionListener(IAdInteractionListener listener) {
        // This stub posts onAdShow as soon as the listener is set, whether or not the splash view
        // is on screen, and starts the 3 s timer then too.
        main.post(listener::onAdShow);
        main.postDelayed(() -> {
            destroy();
            listener.onAdTimeOver();
        }, 3000);
        view.setOnClickListener(v -> {
            destroy();
            listener.onAdSkip();
        });
    }

    @Override
    public void setRewardVideoAdInteractionListener(RewardVideoAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        main.post(() -> {
            RewardVideoAdInteractionListener listener = rewardListener;
            addTo(activity, new FrameLayout.LayoutParams(-1, -1));
            listener.onAdShow();
            main.postDelayed(() -> {
                listener.onRewardVerify();
                destroy();
                listener.onAdClose();
            }, 3000);
        });
    }

    @Override
    public void setInterstitialAdInteractionListener(InterstitialAdInteractionListener listener) {
        view.setOnClickListener(v -> {
            destroy();
            listener.onAdClose();
        });
        interstitialListener = listener;
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        main.post(() -> {
            addTo(activity, new FrameLayout.LayoutParams(-1, -1));
            interstitialListener.onAdShow();
        });
    }

    @Override
    public View getBannerView() {
        return view;
    }

    private void addTo(Activity activity, FrameLayout.LayoutParams params) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, params);
    }

    @Override
    public void destroy() {
        // This clears only this ad's own handler, so a pending splash timer or reward callback is
        // dropped and never fires after destroy.
        main.removeCallbacksAndMessages(null);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
