package androidx.core;

import android.app.Activity;

// What the ad units of both networks share: the two load entry points (AdBase gives the listener notices).
public abstract class AdUnit extends AdBase implements AdSetters {

    public void O0oO000o00o0O0o0(Activity activity) {
        setActivity(activity);
        load(activity);
    }

    public void OOO0OoOO0oO0OOO0O00(Activity activity) {
        setActivityOnce(activity);
        load(activity);
    }

    protected abstract void load(Activity activity);
}
