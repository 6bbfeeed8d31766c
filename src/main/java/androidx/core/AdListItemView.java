package androidx.core;

import android.content.Context;

import com.mcto.sspsdk.IQyNativeAd;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 信息流样式的原生广告: icon, title, description, creative button and dislike.
 */
public class AdListItemView extends BaseNativeAdView {
    public AdListItemView(Context context, IQyNativeAd nativeAd, NativeContent nativeContent) {
        super(context, nativeAd, nativeContent);
    }

    @Override
    int getLayoutId() {
        return R.layout.native_ad_list_item;
    }

    @Override
    public void initViews() {
        findCommonViews();
        iconView = rootView.findViewById(R.id.iv_listitem_icon);
        descriptionView = rootView.findViewById(R.id.tv_listitem_desc);
        bindData();
    }

    @Override
    public void registerClickViews() {
        registerCommonClickViews();
    }

    @Override
    public void bindData() {
        titleView.setText(nativeAd.getTitle());
        descriptionView.setText(nativeAd.getDescription());
    }
}
