// Stand-in for the sign-in service's (YSDK) login platforms; only the guest login is used.
package com.tencent.ysdk.framework.common;

public enum ePlatform {
    Guest
}
