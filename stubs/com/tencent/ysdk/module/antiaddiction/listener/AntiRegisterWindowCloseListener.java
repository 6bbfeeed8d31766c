// Stand-in for the sign-in service's (YSDK) listener for its play-time window closing; the
// stand-in shows no such window.
package com.tencent.ysdk.module.antiaddiction.listener;

public interface AntiRegisterWindowCloseListener {
}
