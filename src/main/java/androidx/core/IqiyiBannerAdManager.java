package androidx.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyBanner;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

// banner of the first network
public class IqiyiBannerAdManager extends AdUnit {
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

    public void show(Activity activity, FrameLayout container, FrameLayout.LayoutParams params) {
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

    public void setVisibility(int visibility) {
        if (ad != null) {
            ad.getBannerView().setVisibility(visibility);
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
