/*
 * Base class for native ad cards: the constructor inflates a subclass layout, then calls the
 * subclass hooks that find views and register click targets, and bindData fills them later. Shared
 * helpers find the views common to every layout and turn an ad's compliance info into one tappable
 * text line whose links open WebActivity. The inflated view is kept in rootView and handed out
 * through getContentView, and the dislike view reports removal through the stored CloseListener.
 */
package androidx.core;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.mcto.sspsdk.IQyAppComplianceInfo;
import com.mcto.sspsdk.IQyNativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;
import org.brilaria.saturn.stark.iqiyi.view.NVNativeImageView;
import org.brilaria.saturn.stark.ui.WebActivity;

public abstract class BaseNativeAdView extends FrameLayout {
    public interface NativeAdListener extends CloseListener {}

    protected Context context;
    protected View rootView;
    protected IQyNativeAd nativeAd;
    protected NativeContent nativeContent;
    protected TextView titleView;
    protected TextView descriptionView;
    protected ImageView iconView;
    protected NVNativeImageView mainImageView;
    protected Button actionButton;
    protected TextView sourceView;
    protected TextView complianceView;
    protected RelativeLayout containerLayout;
    protected CardView cardView;
    protected CloseListener adListener;
    /**
     * Views that count as ad click targets; registerCommonClickViews clears it and adds the
     * creative button.
     */
    protected List<View> clickViews = new ArrayList<View>();

    /**
     * Called from the superclass constructor, before any field initializers in the subclass have
     * run, so it must not rely on subclass state.
     */
    abstract int getLayoutId();

    public abstract void initViews();

    /**
     * A null listener is ignored, so an earlier listener stays in place.
     */
    public void setAdListener(CloseListener listener) {
        if (listener == null) {
            return;
        }
        adListener = listener;
    }

    public BaseNativeAdView(Context context, IQyNativeAd nativeAd, NativeContent nativeContent) {
        super(context);
        this.context = context;
        this.nativeAd = nativeAd;
        this.nativeContent = nativeContent;
        // The layout is inflated without a parent and is not added to this FrameLayout; callers
        // attach it through getContentView. initViews must come before registerClickViews because
        // the click views are fields that initViews finds.
        rootView = View.inflate(context, getLayoutId(), null);
        initViews();
        registerClickViews();
    }

    public abstract void registerClickViews();

    public abstract void bindData();
    
    /**
     * Returns true only when complianceInfo is null; otherwise it returns false, including when
     * building the text throws, after the view has already been made visible.
     */
    public boolean bindComplianceInfo(TextView complianceView, IQyAppComplianceInfo complianceInfo) {
        if (complianceInfo == null) {
            return true;
        }
        try {
            complianceView.setVisibility(VISIBLE);
            SpannableStringBuilder complianceStringBuilder = new SpannableStringBuilder();
            // An exception from the app name part is printed and skipped, so the fix info and
            // links are still appended.
            try {
                complianceStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(complianceInfo.getAppName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (String fixInfo : complianceInfo.getFixInfoList()) {
                complianceStringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(fixInfo);
            }
            // Each map key becomes the visible link text and its value becomes the URL that
            // WebActivity opens.
            for (Map.Entry<String, String> item : complianceInfo.getLinkInfoMap().entrySet()) {
                appendLink(complianceView, complianceStringBuilder, item.getKey(), item.getValue());
            }
            complianceView.setText(complianceStringBuilder);
            complianceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
            complianceView.setGravity(Gravity.CENTER_VERTICAL);
            // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans,
            // and the links would not respond.
            complianceView.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return false;
    }

    private void appendLink(final TextView tv, SpannableStringBuilder stringBuilder, String linkText, final String targetUrl) {
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // start is taken after the separator is appended, so the spans cover only linkText; if the
        // builder holds 12 chars at this point and linkText has 7, both spans cover 12 to 19.
        int start = stringBuilder.length();
        stringBuilder.append(linkText);
        stringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(tv.getContext(), WebActivity.class);
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), targetUrl);
                // The TextView's context need not be an Activity, and starting an activity from a
                // non-Activity context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tv.getContext().startActivity(intent);
            }
        }, start, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        stringBuilder.setSpan(new UnderlineSpan(), start, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public View getContentView() {
        return rootView;
    }

    protected String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    protected View dislikeView;

    /** Finds the views every native ad layout has: card, container, title, creative button and dislike. */
    protected void findCommonViews() {
        // Each id must exist in the subclass layout; a missing dislike view leaves dislikeView
        // null and registerCommonClickViews then throws.
        cardView = rootView.findViewById(R.id.card_native_ad);
        containerLayout = rootView.findViewById(R.id.native_ad_container);
        titleView = rootView.findViewById(R.id.tv_listitem_title);
        actionButton = rootView.findViewById(R.id.btn_listitem_creative);
        dislikeView = rootView.findViewById(R.id.iv_listitem_dislike);
    }

    /** Registers the creative button as click view and has the dislike view remove the ad. */
    protected void registerCommonClickViews() {
        // Clearing first keeps repeated registration from adding the button twice.
        clickViews.clear();
        clickViews.add(actionButton);
        dislikeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No listener may have been set, so removal is only reported when one exists.
                if (adListener != null) {
                    adListener.onRemove();
                }
            }
        });
    }
}
