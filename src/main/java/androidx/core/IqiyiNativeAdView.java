package androidx.core;

import android.content.Context;
import android.view.View;

import com.mcto.sspsdk.IQyNativeAd;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 大图样式的原生广告: title, main image, description, source, compliance links, creative button, dislike.
 */
public class IqiyiNativeAdView extends BaseNativeAdView {
    private View dislikeView;

    public IqiyiNativeAdView(Context context, IQyNativeAd nativeAd, NativeContent nativeContent) {
        super(context, nativeAd, nativeContent);
    }

    @Override
    int getLayoutId() {
        return R.layout.native_ad_full;
    }

    @Override
    public void initViews() {
        cardView = rootView.findViewById(R.id.card_native_ad);
        containerLayout = rootView.findViewById(R.id.native_ad_container);
        titleView = rootView.findViewById(R.id.tv_listitem_title);
        mainImageView = rootView.findViewById(R.id.iv_listitem_image);
        descriptionView = rootView.findViewById(R.id.tv_listitem_desc);
        sourceView = rootView.findViewById(R.id.tv_listitem_source);
        complianceView = rootView.findViewById(R.id.tv_listitem_compliance);
        actionButton = rootView.findViewById(R.id.btn_listitem_creative);
        dislikeView = rootView.findViewById(R.id.iv_listitem_dislike);
        bindData();
    }

    @Override
    public void registerClickViews() {
        clickViews.clear();
        clickViews.add(actionButton);
        clickViews.add(mainImageView);
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adListener != null) {
                    adListener.onRemove();
                }
            }
        });
    }

    @Override
    public void bindData() {
        titleView.setText(nativeAd.getTitle());
        descriptionView.setText(nativeAd.getDescription());
        bindComplianceInfo(complianceView, nativeAd.getAppComplianceInfo());
    }
}
