package androidx.core;

/**
 * What PriorityRequestQueue queues: an ad unit with its price.
 */
public interface PricedAd {
    double getRatio();
}
