// Stand-in for the second ad network's SDK native ad event listener.
package com.anythink.nativead.api;

public interface ATNativeEventListener {
    void onAdImpressed();

    void onAdClose();
}
