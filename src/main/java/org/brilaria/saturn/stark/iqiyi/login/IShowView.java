/*
 * Screen-side operations the sign-in listeners call; YSDKCallback, for one, renders a logout or
 * shows a successful login's result.
 */
package org.brilaria.saturn.stark.iqiyi.login;

import org.brilaria.saturn.stark.iqiyi.login.module.BaseModule;
import org.brilaria.saturn.stark.iqiyi.login.module.YSDKDemoFunction;

/**
 * The screen the sign-in callbacks answer through.
 */
public interface IShowView {
    void showModule(BaseModule moduleView);

    void hideModule();

    void resetMainView();

    void hideResult();

    void showToastTips(String tips);

    /**
     * function is null when YSDKCallback shows a login result.
     */
    void showResult(String jsonRsp, YSDKDemoFunction function);

    void showProgressBar();

    void hideProgressBar();

    void renderLogout();
}
