package androidx.core;

import java.util.ArrayList;
import java.util.List;

// The ad caches and the native ads' queue: loaded units wait here, the ones with a positive price served first.
public class PriceQueue<T extends PricedAd> {
    private final List<T> unpricedAds = new ArrayList<>();
    private final List<T> pricedAds = new ArrayList<>();

    // items with a positive price go to the list that is served first
    public synchronized void add(T ad) {
        (ad.getRatio() > 0.0 ? pricedAds : unpricedAds).add(ad);
    }

    public synchronized T poll() {
        if (!pricedAds.isEmpty()) {
            return pricedAds.remove(0);
        }
        if (!unpricedAds.isEmpty()) {
            return unpricedAds.remove(0);
        }
        return null;
    }
}
