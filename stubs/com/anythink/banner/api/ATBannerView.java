// Stand-in for the second ad network's SDK banner view: loads a plain placeholder banner for a
// non-empty placement id; a tap dismisses it (shake view listener, then onBannerClose).
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATShakeViewListener;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;
    private ATShakeViewListener shakeListener;
    private boolean loaded;
    private boolean shown;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void setShakeViewListener(ATShakeViewListener listener) {
        this.shakeListener = listener;
    }

    /**
     * Unlike the real SDK, this makes no network request: ATSDK.load posts the result to the main
     * looper, and a coloured "AD" view serves as the banner.
     */
    public void loadAd() {
        ATSDK.load(placementId, () -> {
            addView(ATSDK.placeholder(getContext(), 0xFF00838F), new LayoutParams(-1, -1));
            getChildAt(0).setOnClickListener(v -> {
                if (shakeListener != null) {
                    shakeListener.onDismiss();
                }
                listener.onBannerClose();
            });
            loaded = true;
            listener.onBannerLoaded();
            maybeShow();
        }, () -> listener.onBannerFailed("no ad"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        maybeShow();
    }

    private void maybeShow() {
        if (loaded && !shown && isAttachedToWindow()) {
            shown = true;
            listener.onBannerShow();
        }
    }

    public void destroy() {
        ATSDK.remove(this);
        removeAllViews();
    }
}
