package androidx.core;

/**
 * BaseNativeAdView's listener: the ad view asks to be removed (dislike / close).
 */
public interface CloseListener {
    void onRemove();
}
