// Stand-in for the ad SDK's loaded native ad: a plain placeholder ad (title, description, compliance
// info) that reports a show once its views are registered and a click from its click views.
package com.mcto.sspsdk;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IQyNativeAd {

    public interface IAdInteractionListener {
        void onAdShow();

        void onAdClick();
    }

    private final String codeId;
    private final List<View> registered = new ArrayList<>();

    IQyNativeAd(String codeId) {
        this.codeId = codeId;
    }

    public String getTitle() {
        return "Placeholder ad";
    }

    public String getDescription() {
        return "Native ad stand-in (" + codeId + ")";
    }

    public Map<String, Object> getAdExtra() {
        return new HashMap<>();
    }

    public IQyAppComplianceInfo getAppComplianceInfo() {
        return new IQyAppComplianceInfo();
    }

    public void registerViewForInteraction(ViewGroup adView, List<View> containerViews, List<View> clickViews,
                                           View dislikeView, final IAdInteractionListener listener) {
        List<View> views = new ArrayList<>(containerViews);
        views.addAll(clickViews);
        for (View view : views) {
            if (view != null) {
                view.setOnClickListener(v -> listener.onAdClick());
                registered.add(view);
            }
        }
        listener.onAdShow();
    }

    public void destroy() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }
}
