package androidx.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyBanner;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

import org.brilaria.saturn.stark.iqiyi.config.AdId;

// banner of the first network
public class oooOOo00Oo0o extends AdBase {
    private IQyBanner ad;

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
        QySdk.getAdClient().createAdNative(activity).loadBannerAd(
                QyAdSlot.newQyBannerAdSlot().codeId(getPlacementId()).build(),
                new IQYNative.BannerAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (getListener() != null) {
                            getListener().onLoadAdFail(message);
                        }
                    }

                    @Override
                    public void onBannerAdLoad(IQyBanner loaded) {
                        ad = loaded;
                        if (getListener() != null) {
                            getListener().onAdReady();
                        }
                    }
                });
    }

    public void O0oO000o00o0O0o0(Activity activity, FrameLayout container, FrameLayout.LayoutParams params) {
        if (ad == null) {
            if (getCallback() != null) {
                getCallback().onError();
            }
            return;
        }
        IQyBanner banner = ad;
        activity.runOnUiThread(() -> {
            container.addView(banner.getBannerView(), params);
            if (getCallback() != null) {
                getCallback().onAdShow();
            }
        });
    }

    public void OOO0OoOO0oO0OOO0O00(int visibility) {
        if (ad != null) {
            ad.getBannerView().setVisibility(visibility);
        }
    }

    public void oO0OoO0o0oO0oo00() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
