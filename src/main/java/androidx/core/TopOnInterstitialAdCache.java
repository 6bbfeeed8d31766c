/*
 * Holds the second network's interstitials in one process-wide PriceQueue, reached through
 * getInstance; the private constructor allows no other instance.
 */
package androidx.core;

public class TopOnInterstitialAdCache extends PriceQueue<TopOnInterstitialAdManager> {
    private static final TopOnInterstitialAdCache INSTANCE = new TopOnInterstitialAdCache();

    private TopOnInterstitialAdCache() {}

    public static TopOnInterstitialAdCache getInstance() {
        return INSTANCE;
    }
}
