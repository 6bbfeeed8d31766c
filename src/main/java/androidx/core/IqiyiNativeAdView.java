package androidx.core;

import android.content.Context;

import com.mcto.sspsdk.IQyNativeAd;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 大图样式的原生广告: title, main image, description, source, compliance links, creative button, dislike.
 */
public class IqiyiNativeAdView extends BaseNativeAdView {
    public IqiyiNativeAdView(Context context, IQyNativeAd nativeAd, NativeContent nativeContent) {
        super(context, nativeAd, nativeContent);
    }

    @Override
    int getLayoutId() {
        return R.layout.native_ad_full;
    }

    @Override
    public void initViews() {
        findCommonViews();
        mainImageView = rootView.findViewById(R.id.iv_listitem_image);
        descriptionView = rootView.findViewById(R.id.tv_listitem_desc);
        sourceView = rootView.findViewById(R.id.tv_listitem_source);
        complianceView = rootView.findViewById(R.id.tv_listitem_compliance);
        bindData();
    }

    @Override
    public void registerClickViews() {
        registerCommonClickViews();
        clickViews.add(mainImageView);
    }

    @Override
    public void bindData() {
        titleView.setText(nativeAd.getTitle());
        descriptionView.setText(nativeAd.getDescription());
        bindComplianceInfo(complianceView, nativeAd.getAppComplianceInfo());
    }
}
