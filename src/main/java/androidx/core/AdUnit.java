package androidx.core;

import android.app.Activity;

// What the ad units of both networks share: setting the activity loads the ad, as for IqiyiNativeAdManager
// (AdBase gives the listener notices).
public abstract class AdUnit extends AdBase {

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        load(activity);
    }

    @Override
    public void setActivityOnce(Activity activity) {
        super.setActivityOnce(activity);
        load(activity);
    }

    protected abstract void load(Activity activity);
}
