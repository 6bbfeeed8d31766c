/*
 * Keeps the most recently passed activity in a static weak reference. getCurActivity returns null
 * before the first update or once that activity has been collected, so callers must check for
 * null.
 */
package org.brilaria.saturn.stark.iqiyi.login;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front, without keeping it alive.
 */
public class AppUtils {

    private static WeakReference<Activity> sCurActivity;

    public static void updateActivity(Activity activity) {
        sCurActivity = new WeakReference<>(activity);
    }

    public static Activity getCurActivity() {
        return sCurActivity == null ? null : sCurActivity.get();
    }
}
