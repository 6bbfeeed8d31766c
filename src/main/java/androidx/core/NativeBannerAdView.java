package androidx.core;

import android.content.Context;

import com.mcto.sspsdk.IQyNativeAd;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 横幅样式的原生广告: image, title, creative button and dislike in one row.
 */
public class NativeBannerAdView extends BaseNativeAdView {
    public NativeBannerAdView(Context context, IQyNativeAd nativeAd, NativeContent nativeContent) {
        super(context, nativeAd, nativeContent);
    }

    @Override
    int getLayoutId() {
        return R.layout.native_ad_banner;
    }

    @Override
    public void initViews() {
        findCommonViews();
        mainImageView = rootView.findViewById(R.id.iv_listitem_image);
        bindData();
    }

    @Override
    public void registerClickViews() {
        registerCommonClickViews();
    }

    @Override
    public void bindData() {
        titleView.setText(nativeAd.getTitle());
    }
}
