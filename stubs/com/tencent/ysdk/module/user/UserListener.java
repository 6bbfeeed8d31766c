// Stand-in for the sign-in service's (YSDK) user listener: told of each login and logout.
package com.tencent.ysdk.module.user;

public interface UserListener {
    void OnLoginNotify(UserLoginRet ret);
}
