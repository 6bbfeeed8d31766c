// Stand-in for the sign-in service's (YSDK) play-time limit listener; the stand-in sets no limits.
package com.tencent.ysdk.module.antiaddiction.listener;

public interface AntiAddictListener {
}
