package androidx.core;

import android.app.Activity;

// native ad of the first network: IqiyiNativeAdManager, under the names the cache loader calls
public class oO0ooOOOo0 extends IqiyiNativeAdManager implements AdSetters {

    public void OOO0OoOO0oO0OOO0O00(Activity activity) {
        setActivityOnce(activity);
    }
}
