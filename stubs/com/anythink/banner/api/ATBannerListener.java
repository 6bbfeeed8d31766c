// Stand-in for the second ad network's SDK banner listener.
package com.anythink.banner.api;

public interface ATBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String error);

    void onBannerShow();

    void onBannerClose();
}
