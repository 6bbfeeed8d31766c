package androidx.core;

import android.content.Context;
import android.view.View;

import com.mcto.sspsdk.IQyNativeAd;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 横幅样式的原生广告: image, title, creative button and dislike in one row.
 */
public class NativeBannerAdView extends BaseNativeAdView {
    private View dislikeView;

    public NativeBannerAdView(Context context, IQyNativeAd nativeAd, NativeContent nativeContent) {
        super(context, nativeAd, nativeContent);
    }

    @Override
    int getLayoutId() {
        return R.layout.native_ad_banner;
    }

    @Override
    public void initViews() {
        cardView = rootView.findViewById(R.id.card_native_ad);
        containerLayout = rootView.findViewById(R.id.native_ad_container);
        mainImageView = rootView.findViewById(R.id.iv_listitem_image);
        titleView = rootView.findViewById(R.id.tv_listitem_title);
        actionButton = rootView.findViewById(R.id.btn_listitem_creative);
        dislikeView = rootView.findViewById(R.id.iv_listitem_dislike);
        bindData();
    }

    @Override
    public void registerClickViews() {
        clickViews.clear();
        clickViews.add(actionButton);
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
    }
}
