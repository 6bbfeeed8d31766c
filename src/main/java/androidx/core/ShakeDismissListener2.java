package androidx.core;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATShakeViewListener;

class ShakeDismissListener2 implements ATShakeViewListener {

    final FrameLayout mBannerContainer;

    ShakeDismissListener2(FrameLayout container) {
        mBannerContainer = container;
    }

    @Override
    public void onDismiss() {
        mBannerContainer.setVisibility(View.GONE);
    }
}
