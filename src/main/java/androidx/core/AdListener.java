package androidx.core;

public interface AdListener {
    void onError();

    void onAdShow();

    void onClick();

    void onValid();

    void onReward();

    void onClose();
}
