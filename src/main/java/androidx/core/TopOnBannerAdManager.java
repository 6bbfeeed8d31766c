/*
 * Loads a banner from the second ad network and, once it has loaded, places it in a container the
 * caller supplies. The loaded view is kept in one field that show, setVisibility and destroy all
 * read. Each listener event of the view is passed on to the matching notify call of AdUnit. A load
 * must succeed before show; otherwise show only reports notifyError.
 */
package androidx.core;

import android.app.Activity;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;

// banner of the second network
public class TopOnBannerAdManager extends AdUnit {
    /**
     * Set only in onBannerLoaded, so it is null until a load succeeds and again after destroy.
     */
    private ATBannerView ad;

    @Override
    protected void load(Activity activity) {
        ATBannerView view = new ATBannerView(activity);
        view.setPlacementId(getPlacementId());
        view.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                // The view is stored only once it has loaded, so show never adds a banner that
                // failed to load.
                ad = view;
                notifyReady();
            }

            @Override
            public void onBannerFailed(String error) {
                notifyLoadFail(error);
            }

            @Override
            public void onBannerShow() {
                notifyShow();
            }

            @Override
            public void onBannerClose() {
                notifyClose();
            }
        });
        view.loadAd();
    }

    public void show(Activity activity, FrameLayout container, FrameLayout.LayoutParams params) {
        if (ad == null) {
            notifyError();
            return;
        }
        // The local copy keeps the posted lambda on this banner even if destroy clears the field
        // before the lambda runs.
        ATBannerView banner = ad;
        banner.setShakeViewListener(new ShakeDismissListener2(container));
        // Adding the view is posted to the UI thread because show may be called from another
        // thread.
        activity.runOnUiThread(() -> container.addView(banner, params));
    }

    public void setVisibility(int visibility) {
        if (ad != null) {
            ad.setVisibility(visibility);
        }
    }

    public void destroy() {
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }
}
