package androidx.core;

public class NativeAdCache extends PriceQueue<IqiyiNativeAdManager> {
    private static final NativeAdCache INSTANCE = new NativeAdCache();

    private NativeAdCache() {}

    public static NativeAdCache getInstance() {
        return INSTANCE;
    }
}
