/*
 * Loads one native ad from the ad SDK for a placement, renders it into a caller's container and
 * reloads a fresh one when it is destroyed. Setting the activity starts loadAd, which builds a
 * slot on a worker thread and stores the first returned ad in nativeAd before telling the
 * listener. show then posts renderAd to the UI thread, where createAdView picks a renderer by
 * NativeContent type and the SDK registers the container, click and dislike views. destroy removes
 * the view, destroys the ad and starts reloadAd, which retries failed loads up to twice, five
 * seconds apart, and queues each manager that succeeds.
 */
package androidx.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQyNativeAd;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;
import com.mcto.sspsdk.QyVideoPlayOption;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.base.ConfigManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;
import org.brilaria.saturn.stark.iqiyi.util.MainHandlerHelper;

public class IqiyiNativeAdManager extends AdBase {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Written from the SDK load callback and cleared by destroy; null makes show report onValid
     * instead of rendering.
     */
    private IQyNativeAd nativeAd;
    boolean ready;
    /**
     * The activity given to show, separate from the base class activity, and used to reach the UI
     * thread in setVisibility and destroy.
     */
    private Activity activity;
    /**
     * Retry counter for reloadAd; retries bump it on this manager, not on the replacement manager.
     */
    private int retryCount;

    private View adView;
    private BaseNativeAdView renderer;


    private void handleClose() {
        if (getCallback() != null) {
            getCallback().onClose();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            getPlacementId();
        }
    }

    /**
     * Does nothing if createAdView returns null. Otherwise the SDK gets the native_ad_container
     * view as the ad area, the creative button as the click target and the dislike view before the
     * view is added to the container.
     */
    private void renderAd(Activity activity, FrameLayout container, NativeContent type) {
        adView = createAdView(activity, type);
        if (adView != null) {
            List<View> containerList = new ArrayList<>();
            List<View> clickList = new ArrayList<>();

            containerList.add(adView.findViewById(R.id.native_ad_container));

            clickList.add(adView.findViewById(R.id.btn_listitem_creative));

            nativeAd.registerViewForInteraction((ViewGroup) adView, containerList, clickList,
                    adView.findViewById(R.id.iv_listitem_dislike),
                    new AdInteractionListener(this, activity)
            );

            container.addView(adView);

            // With banners disabled in config, the bottom, top-right and top banner types stay
            // laid out but INVISIBLE, so they keep their space.
            if (!ConfigManager.getInstance().bannerEnabled) {
                if (type == NativeContent.SHOW_TYPE_BANNER_BOTTOM || type == NativeContent.SHOW_TYPE_BANNER_TR || type == NativeContent.SHOW_TYPE_BANNER_TOP) {
                    adView.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    /**
     * Trace: retryCount 0, first load fails, after 5 s it becomes 1 and a new manager loads; a
     * second failure makes it 2 and the next call returns at once. A success resets it to 0 and
     * adds the new manager to the priority queue.
     */
    private void reloadAd() {
        if (retryCount >= 2) {
            return;
        }
        final IqiyiNativeAdManager manager = new IqiyiNativeAdManager();
        manager.setConfig(getConfig());
        manager.setListener(new AdLoadListener() {
            @Override public void onAdReady() {
                retryCount = 0;
                PriorityRequestQueue.SingletonHolder.INSTANCE.add(manager);
            }

            @Override
            public void onLoadAdFail(String reason) {
                MainHandlerHelper.MAIN.postDelayed(new Runnable() {
                    @Override public void run() {
                        retryCount ++;
                        reloadAd();
                    }
                }, 5 * 1000);

            }
        });
        Activity activity = getActivity();
        // sets the activity without triggering the load done by the override
        manager.superSetActivityOnce(activity);
        manager.loadAd(activity);
    }

    /**
     * Keeps the renderer in a field so notifyRenderer can later re-register its click views; the
     * renderer's remove event is routed to handleClose.
     */
    private View createAdView(Activity activity, NativeContent type) {
        View view = null;
        switch (type) {
            case SHOW_TYPE_LIST_ITEM:
            case SHOW_TYPE_LIST_ITEM_LEFT:
            case SHOW_TYPE_LIST_ITEM_RIGHT:
                renderer = new AdListItemView(activity, nativeAd, type);
                break;
            case SHOW_TYPE_BANNER:
            case SHOW_TYPE_BANNER_BOTTOM:
            case SHOW_TYPE_BANNER_TOP:
            case SHOW_TYPE_BANNER_TR:
            case SHOW_TYPE_BANNER_TL:
                renderer = new NativeBannerAdView(activity, nativeAd, type);
                break;
            default:
                // Any type not listed above, including the default case, uses the general native
                // ad view.
                renderer = new IqiyiNativeAdView(activity, nativeAd, type);
                break;
        }

        renderer.setAdListener(new BaseNativeAdView.NativeAdListener() {
            @Override public void onRemove() {
                handleClose();
            }
        });

        view = renderer.getContentView();

        return view;
    }
    private void setAdVisibility(int visibility) {
        if (adView != null) {
            adView.setVisibility(visibility);
        }
    }

    private void removeAdView() {
        try {
            // Only a view that is still attached is removed; adView is then cleared so a second
            // call does nothing.
            if (adView != null && adView.getParent() != null) {
                ((ViewGroup)adView.getParent()).removeView(adView);
                adView = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setActivity(Activity activity) {
        super.setActivity(activity);
        loadAd(activity);
    }

    public void setVisibility(final int visibility) {
        try {
            // If show has not run, activity is null and the resulting exception is caught and
            // printed here.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setAdVisibility(visibility);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setActivityOnce(Activity activity) {
        super.setActivityOnce(activity);
        loadAd(activity);
    }


    public void show(final Activity activity, final FrameLayout container, final NativeContent type) {
        // Stored before the null check so destroy and setVisibility can use this activity even
        // when nothing was rendered.
        this.activity = activity;

        if (nativeAd == null) {
            if (getCallback() != null) {
                getCallback().onValid();
            }
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // destroy may have come between the post and this run
                if (nativeAd != null) {
                    renderAd(activity, container, type);
                }
            }
        });
    }

    public void destroy() {
        try {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeAdView();
                    }
                });
            } else {
                try {
                    if (adView != null && adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                        adView = null;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (nativeAd != null) {
                nativeAd.destroy();
                // A replacement ad starts loading in a new manager before this one drops its ad;
                // nativeAd is cleared afterwards so later show calls and pending renders skip it.
                reloadAd();
                nativeAd = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadAd(final Activity activity) {
        // An empty placement fails on the calling thread and no background work is started.
        if (TextUtils.isEmpty(getPlacementId())) {//广告id无效
            if (getListener() != null) {
                getListener().onLoadAdFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        ThreadPoolManager.getInstance().execute(new AsyncTask() {
            @Override
            public void execute() {
                try {
                    // One native ad per request, with video always playing; the numeric settings
                    // are passed to the SDK unchanged.
                    QyAdSlot slot = QyAdSlot.newQyNativeAdSlot().codeId(getPlacementId())
                            .adType(2).adCount(1)
                            .volumeType(0)
                            .videoPlayOption(QyVideoPlayOption.ALWAYS)
                            .autoDownloadInLandingPage(true)
                            .videoAdOrientation(1)
                            .build();
                    QySdk.getAdClient().createAdNative(activity).loadNativeAd(slot, new IQYNative.QYNativeAdListener() {
                        @Override
                        public void onError(int error, String reason) {
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            getPlacementId();
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            StringDecoder.decode(new byte[]{}, new byte[]{});
                            // The failure text passed to the listener joins the placement id, the
                            // SDK error code and its reason.
                            if (getListener() != null) {
                                getListener().onLoadAdFail(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId() +
                                        StringDecoder.decode(new byte[]{}, new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                            }
                            EventReporter.sendTaggedEvent(getPlacementId(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + error + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
                        }

                        @Override
                        public void onNativeAdLoad(List<IQyNativeAd> list) {
                            // The first ad is stored only when the list is non-empty and a
                            // listener is set, so an empty list leaves any earlier ad in place.
                            if (list != null && list.size() > 0 && getListener() != null) {
                                nativeAd = list.get(0);
                                getListener().onAdReady();
                            }

                            // extraTag is read from the ad's extra map whenever an ad is held,
                            // even one left from an earlier load.
                            if (nativeAd != null) {
                                extraTag = (String) nativeAd.getAdExtra().get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // Sent on every load callback, whether or not an ad was stored.
                            EventReporter.sendRecordEvent(getPlacementId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
                    // Sent once loadNativeAd returns, which can come before or after the load
                    // callbacks.
                    EventReporter.sendStartEvent(getPlacementId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    ex.getMessage();

                    // Any exception while building the slot or starting the request reaches the
                    // listener as a load failure carrying its message.
                    if (getListener() != null) {
                        getListener().onLoadAdFail(StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage());
                    }
                    EventReporter.sendTaggedEvent(getPlacementId(), StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage());
                }
            }


        });
    }

    /**
     * Returns the SDK ad as a plain Object, or null before a load succeeds and after destroy.
     */
    public Object getNativeAd() {
        return nativeAd;
    }

    /**
     * Has no effect until show has rendered once and created a renderer.
     */
    public void notifyRenderer() {
        if (renderer != null) {
            renderer.registerClickViews();
        }
    }

    private void superSetActivityOnce(Activity activity) {
        super.setActivityOnce(activity);
    }

}
