package androidx.core;

// native template ad of the first network, loaded and shown as its native ad
public class oO00o0OOOo00O0ooO extends IqiyiNativeAdManager {
}
