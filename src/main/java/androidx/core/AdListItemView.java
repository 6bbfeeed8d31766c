package androidx.core;

import android.content.Context;
import android.view.View;

import com.mcto.sspsdk.IQyNativeAd;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;

/**
 * 信息流样式的原生广告: icon, title, description, creative button and dislike.
 */
public class AdListItemView extends BaseNativeAdView {
    private View dislikeView;

    public AdListItemView(Context context, IQyNativeAd nativeAd, NativeContent nativeContent) {
        super(context, nativeAd, nativeContent);
    }

    @Override
    int getLayoutId() {
        return R.layout.native_ad_list_item;
    }

    @Override
    public void initViews() {
        cardView = rootView.findViewById(R.id.card_native_ad);
        containerLayout = rootView.findViewById(R.id.native_ad_container);
        iconView = rootView.findViewById(R.id.iv_listitem_icon);
        titleView = rootView.findViewById(R.id.tv_listitem_title);
        descriptionView = rootView.findViewById(R.id.tv_listitem_desc);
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
        descriptionView.setText(nativeAd.getDescription());
    }
}
