package androidx.core;

public class InterstitialAdCache extends PriceQueue<IqiyiInterstitialAdManager> {
    private static final InterstitialAdCache INSTANCE = new InterstitialAdCache();

    private InterstitialAdCache() {}

    public static InterstitialAdCache getInstance() {
        return INSTANCE;
    }
}
