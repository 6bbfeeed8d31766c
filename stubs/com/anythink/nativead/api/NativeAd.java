// Stand-in for the second ad network's SDK native ad: the plain placeholder view, drawn into the
// container it is given; a tap closes it.
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATSDK;

public class NativeAd {
    private final Context context;
    private ATNativeEventListener listener;
    private View view;

    NativeAd(Context context) {
        this.context = context;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.listener = listener;
    }

    public void renderAdContainer(ViewGroup container) {
        view = ATSDK.placeholder(context, 0xFF4527A0);
        view.setOnClickListener(v -> {
            destroy();
            listener.onAdClose();
        });
        int height = (int) (250 * context.getResources().getDisplayMetrics().density);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        listener.onAdImpressed();
    }

    public void destroy() {
        ATSDK.remove(view);
    }
}
