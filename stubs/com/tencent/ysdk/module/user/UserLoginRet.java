// Stand-in for the sign-in service's (YSDK) login result handed to the user listener.
package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.ePlatform;

public class UserLoginRet {
    public int flag;
    public ePlatform platform;
    public String open_id;

    @Override
    public String toString() {
        return "{\"flag\":" + flag + ",\"platform\":\"" + platform + "\",\"open_id\":\"" + open_id + "\"}";
    }
}
