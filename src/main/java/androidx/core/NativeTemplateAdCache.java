package androidx.core;

public class NativeTemplateAdCache extends PriceQueue<IqiyiNativeTemplateAdManager> {
    private static final NativeTemplateAdCache INSTANCE = new NativeTemplateAdCache();

    private NativeTemplateAdCache() {}

    public static NativeTemplateAdCache getInstance() {
        return INSTANCE;
    }
}
