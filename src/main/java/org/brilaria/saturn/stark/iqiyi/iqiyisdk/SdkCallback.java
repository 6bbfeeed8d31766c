/*
 * Lets callers learn whether SDK initialization succeeded or failed.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk;

/***
 * 该回调是初始化完成的回调
 */
public interface SdkCallback {
    void onSuccess();

    void onFail(String message);
}
