// Stand-in for the sign-in service's (YSDK) result flags carried by a login result.
package com.tencent.ysdk.framework.common;

public class eFlag {
    public static final int Succ = 0;
    public static final int Logout = 1;
}
