// Stand-in for the first ad network's SDK ad loader: a non-empty code id gets a plain placeholder ad,
// reported on the main looper (after QySdk.answerDelayMs); an empty one, or QySdk.failLoads, gets onError.
package com.mcto.sspsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class IQYNative {
    private final Activity activity;

    IQYNative(Activity activity) {
        this.activity = activity;
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(IQySplash ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(IQyRewardVideoAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(IQyInterstitialAd ad);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(IQyBanner ad);
    }

    public interface QYNativeAdListener {
        void onError(int code, String message);

        void onNativeAdLoad(java.util.List<IQyNativeAd> ads);
    }

    private interface ErrorSink {
        void onError(int code, String message);
    }

    public void loadSplashAd(QyAdSlot slot, SplashAdListener listener) {
        load(slot, () -> listener.onSplashAdLoad(new QyPlaceholderAd(activity, 0xFF1565C0)), listener::onError);
    }

    public void loadRewardVideoAd(QyAdSlot slot, RewardVideoAdListener listener) {
        load(slot, () -> listener.onRewardVideoAdLoad(new QyPlaceholderAd(activity, 0xFF6A1B9A)), listener::onError);
    }

    public void loadInterstitialAd(QyAdSlot slot, InterstitialAdListener listener) {
        load(slot, () -> listener.onInterstitialAdLoad(new QyPlaceholderAd(activity, 0xFFE65100)), listener::onError);
    }

    public void loadBannerAd(QyAdSlot slot, BannerAdListener listener) {
        load(slot, () -> listener.onBannerAdLoad(new QyPlaceholderAd(activity, 0xFF2E7D32)), listener::onError);
    }

    public void loadNativeAd(QyAdSlot slot, QYNativeAdListener listener) {
        // This stub always gives exactly one native ad, since its slot builder drops adCount.
        load(slot, () -> listener.onNativeAdLoad(java.util.Collections.singletonList(new IQyNativeAd(slot.codeId))), listener::onError);
    }

    /**
     * SplashAdListener.onTimeout is never called in this stub: a load waits QySdk.answerDelayMs
     * however long that is, then answers with the ad or with error -1.
     */
    private void load(QyAdSlot slot, Runnable success, ErrorSink error) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (QySdk.failLoads || slot == null || TextUtils.isEmpty(slot.codeId)) {
                error.onError(-1, "no ad");
            } else {
                success.run();
            }
        }, QySdk.answerDelayMs);
    }
}
