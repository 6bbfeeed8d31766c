package androidx.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyBanner;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

// banner of the first network
public class oooOOo00Oo0o extends AdUnit {
    private IQyBanner ad;

    @Override
    protected void load(Activity activity) {
        QySdk.getAdClient().createAdNative(activity).loadBannerAd(
                QyAdSlot.newQyBannerAdSlot().codeId(getPlacementId()).build(),
                new IQYNative.BannerAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        notifyLoadFail(message);
                    }

                    @Override
                    public void onBannerAdLoad(IQyBanner loaded) {
                        ad = loaded;
                        notifyReady();
                    }
                });
    }

    public void O0oO000o00o0O0o0(Activity activity, FrameLayout container, FrameLayout.LayoutParams params) {
        if (ad == null) {
            notifyError();
            return;
        }
        IQyBanner banner = ad;
        activity.runOnUiThread(() -> {
            container.addView(banner.getBannerView(), params);
            notifyShow();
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
