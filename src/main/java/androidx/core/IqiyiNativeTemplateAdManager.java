package androidx.core;

// native template ad of the first network, loaded and shown as its native ad
public class IqiyiNativeTemplateAdManager extends IqiyiNativeAdManager {
}
