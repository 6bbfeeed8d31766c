package androidx.core;

import android.app.Activity;

// What the ad units of both networks share: the two load entry points and the listener notices.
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

    protected void notifyReady() {
        if (getListener() != null) {
            getListener().onAdReady();
        }
    }

    protected void notifyLoadFail(String error) {
        if (getListener() != null) {
            getListener().onLoadAdFail(error);
        }
    }

    protected void notifyShow() {
        if (getCallback() != null) {
            getCallback().onAdShow();
        }
    }

    protected void notifyClose() {
        if (getCallback() != null) {
            getCallback().onClose();
        }
    }

    protected void notifyValid() {
        if (getCallback() != null) {
            getCallback().onValid();
        }
    }

    protected void notifyError() {
        if (getCallback() != null) {
            getCallback().onError();
        }
    }
}
