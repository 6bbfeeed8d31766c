/*
 * Static slots shared by the sign-in code; YSDKCallback reads sShowView on every login
 * notification, and the other fields hold the activity and the listener objects.
 */
package org.brilaria.saturn.stark.iqiyi.login.api;

import android.app.Activity;

import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;

import java.lang.ref.WeakReference;

import org.brilaria.saturn.stark.iqiyi.login.IShowView;

/**
 * What the sign-in code shares: the screen it answers through and the registered listeners.
 */
public class YSDKDemoApi {
    public static final String TAG = "YSDKDemoApi";
    public static IShowView sShowView;
    /**
     * The activity is held weakly so this static field does not keep a finished activity alive;
     * callers must handle get() returning null.
     */
    public static WeakReference<Activity> sActivityRef;
    public static UserListener sUserListener;
    public static BuglyListener sBugylyListener;
    public static AntiAddictListener sAntiAddictListener;
    public static AntiRegisterWindowCloseListener sRegisterWindowCloseListener;
}
