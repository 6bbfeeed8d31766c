// Stand-in for the sign-in service (YSDK): a guest login always succeeds, answered to the user listener
// later on the main looper, as the service does.
package com.tencent.ysdk.api;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.ysdk.framework.common.eFlag;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import java.util.UUID;

public class YSDKApi {
    private static UserListener sUserListener;
    private static String sOpenId;

    public static void init(boolean autoLogin) {
    }

    public static void setUserListener(UserListener listener) {
        sUserListener = listener;
    }

    public static void setBuglyListener(BuglyListener listener) {
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
    }

    public static void setAntiRegisterWindowCloseListener(AntiRegisterWindowCloseListener listener) {
    }

    public static void setAntiAddictLogEnable(boolean enable) {
    }

    public static void setNotchSupport(boolean support) {
    }

    public static String getQImei() {
        return "";
    }

    public static String getQImei36() {
        return "";
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Unlike the service, this stub signs no one in: the first call makes a random open id that
     * later logins in the process reuse, and the flag is always Succ for any platform.
     */
    public static void login(ePlatform platform) {
        if (sOpenId == null) {
            sOpenId = UUID.randomUUID().toString();
        }
        notifyUser(eFlag.Succ, platform, sOpenId);
    }

    private static void notifyUser(int flag, ePlatform platform, String openId) {
        UserLoginRet ret = new UserLoginRet();
        ret.flag = flag;
        ret.platform = platform;
        ret.open_id = openId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sUserListener != null) {
                sUserListener.OnLoginNotify(ret);
            }
        });
    }
}
