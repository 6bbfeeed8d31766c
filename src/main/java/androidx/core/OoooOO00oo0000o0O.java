package androidx.core;

public class OoooOO00oo0000o0O extends PriceQueue<IqiyiNativeAdManager> {
    private static final OoooOO00oo0000o0O INSTANCE = new OoooOO00oo0000o0O();

    private OoooOO00oo0000o0O() {}

    public static OoooOO00oo0000o0O O0oO000o00o0O0o0() {
        return INSTANCE;
    }
}
