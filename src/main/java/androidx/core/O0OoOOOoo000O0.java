package androidx.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;

import org.brilaria.saturn.stark.iqiyi.config.AdId;

// banner of the second network
public class O0OoOOOoo000O0 extends AdBase {
    private ATBannerView ad;

    public void O0oO000o00o0O0o0(AdId id) {
        setConfig(id);
    }

    public void O0oO000o00o0O0o0(Oo00O0OOOOoO0o0O0 listener) {
        setListener(listener);
    }

    public void O0oO000o00o0O0o0(OOOooOOOOoOOO0 callback) {
        setCallback(callback);
    }

    public void O0oO000o00o0O0o0(Activity activity) {
        setActivity(activity);
        ATBannerView view = new ATBannerView(activity);
        view.setPlacementId(getPlacementId());
        view.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                ad = view;
                if (getListener() != null) {
                    getListener().onAdReady();
                }
            }

            @Override
            public void onBannerFailed(String error) {
                if (getListener() != null) {
                    getListener().onLoadAdFail(error);
                }
            }

            @Override
            public void onBannerShow() {
                if (getCallback() != null) {
                    getCallback().onAdShow();
                }
            }

            @Override
            public void onBannerClose() {
                if (getCallback() != null) {
                    getCallback().onClose();
                }
            }
        });
        view.loadAd();
    }

    public void O0oO000o00o0O0o0(Activity activity, FrameLayout container, FrameLayout.LayoutParams params) {
        if (ad == null) {
            if (getCallback() != null) {
                getCallback().onError();
            }
            return;
        }
        ATBannerView banner = ad;
        banner.setShakeViewListener(new ShakeDismissListener2(container));
        activity.runOnUiThread(() -> container.addView(banner, params));
    }

    public void OOO0OoOO0oO0OOO0O00(int visibility) {
        if (ad != null) {
            ad.setVisibility(visibility);
        }
    }

    public void oO0OoO0o0oO0oo00() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
