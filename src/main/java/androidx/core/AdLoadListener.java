package androidx.core;

public interface AdLoadListener {
    void onAdReady();

    void onLoadAdFail(String error);
}
