package androidx.core;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.brilaria.saturn.stark.iqiyi.config.AdId;

public abstract class AdBase implements PricedAd {
    public String extraTag;

    private String placementId;

    private AdLoadListener listener;//广告的加载回调

    private AdListener callback;//广告的播放回调

    private AdId config;

    private double ratio;

    private WeakReference<Activity> activityRef;//传递activity的弱引用

    public void setActivity(Activity activity) {
        if (activity != null && this.getActivity() == null) {
            activityRef = new WeakReference<Activity>(activity);
        }
    }

    public void setActivityOnce(Activity a) {
        if (a != null && getActivity() == null) {
            activityRef = new WeakReference<Activity>(a);
        }
    }

    /**
     * 获取placementId  广告位id
     */
    public String getPlacementId() {
        return placementId;
    }

    /**
     * 设置广告播放的监听
     */
    public void setCallback(AdListener callback) {
        this.callback = callback;
    }

    /**
     * 设置广告的加载监听
     */
    public void setListener(AdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * 保存配置信息
     */
    public void setConfig(AdId config) {
        this.config = config;
        this.placementId = config.adId;
        this.ratio = config.price;
    }

    /**
     * 获取广告位的配置信息，对外透出
     */
    public AdId getConfig() {
        return config;
    }

    /**
     * 获取广告的单价信息，对外透出
     */
    public double getRatio() {
        return ratio;
    }

    /**
     * 加载广告的监听 对外透出
     */
    public AdLoadListener getListener() {
        return listener;
    }

    /**
     * 广告的播放监听，对外透出
     */
    public AdListener getCallback() {
        return callback;
    }

    /**
     * 返回广告的 activity 对外透出
     */
    public Activity getActivity() {
        if (activityRef == null){
            return null;
        }
        return activityRef.get();
    }

    protected void notifyReady() {
        if (getListener() != null) {
            getListener().onAdReady();
        }
    }

    protected void notifyLoadFail(String error) {
        if (getListener() != null) {
            getListener().onLoadAdFail(error);
        }
    }

    protected void notifyShow() {
        if (getCallback() != null) {
            getCallback().onAdShow();
        }
    }

    protected void notifyClose() {
        if (getCallback() != null) {
            getCallback().onClose();
        }
    }

    protected void notifyValid() {
        if (getCallback() != null) {
            getCallback().onValid();
        }
    }

    protected void notifyError() {
        if (getCallback() != null) {
            getCallback().onError();
        }
    }
}
