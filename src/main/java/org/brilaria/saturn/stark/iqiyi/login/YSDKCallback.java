/*
 * Receives login notifications and relays them to whatever IShowView is stored in
 * YSDKDemoApi.sShowView; when no view is set, a notification is dropped.
 */
package org.brilaria.saturn.stark.iqiyi.login;

import com.tencent.ysdk.framework.common.eFlag;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.antiaddiction.listener.AntiRegisterWindowCloseListener;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

import org.brilaria.saturn.stark.iqiyi.login.api.YSDKDemoApi;

/**
 * The sign-in listeners; answers reach the screen through YSDKDemoApi.sShowView.
 */
public class YSDKCallback implements UserListener, BuglyListener, AntiAddictListener,
        AntiRegisterWindowCloseListener {

    @Override
    public void OnLoginNotify(UserLoginRet ret) {
        IShowView view = YSDKDemoApi.sShowView;
        if (view == null) {
            return;
        }
        // A logout renders the logged-out screen and returns before hideProgressBar, so only the
        // other flags reach the progress bar.
        if (ret.flag == eFlag.Logout) {
            view.renderLogout();
            return;
        }
        view.hideProgressBar();
        // Only a successful login shows a result, as ret's text with no function; any other flag
        // just hides the progress bar.
        if (ret.flag == eFlag.Succ) {
            view.showResult(ret.toString(), null);
        }
    }
}
