// Stand-in for the first ad network's SDK banner ad.
package com.mcto.sspsdk;

import android.view.View;

public interface IQyBanner {
    View getBannerView();

    void destroy();
}
