/*
 * Requests a full-screen splash ad from the ad SDK and lays it over the activity's decor view. It
 * reports request, load, show, click and failure through SplashReporter and forwards click, show
 * and close to a ShowAdCallback. loadShowSplash picks the next hop splash id and calls
 * loadPortraitShowSplash, which clears earlier state, builds the slot request and registers the
 * load listener. On an error or timeout the attempt is handed once to TSplashManager. The errorOne
 * flag stops a later failure callback for the same attempt from starting a second fallback.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.core.SplashReporter;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.IQySplash;
import com.mcto.sspsdk.QyAdSlot;
import com.mcto.sspsdk.QySdk;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.topon.manager.TSplashManager;

public class SplashManager {
    private static final String TAG = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Holds the loaded splash. It is set in onSplashAdLoad and cleared by destroyAd.
     */
    private IQySplash mSplashAd;

    private static volatile SplashManager mInstance = null;

    /**
     * Lazily creates the single shared instance, with double-checked locking on the volatile
     * field.
     */
    public static SplashManager getInstance() {
        if (mInstance == null) {
            synchronized (SplashManager.class) {
                if (mInstance == null) {
                    mInstance = new SplashManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 加载开屏广告
     */
    public void loadPortraitShowSplash(Activity mActivity, String unitId, ShowAdCallback splashAdListener) {
        // A null activity returns silently, without calling the callback.
        if (mActivity == null) {
            return;
        }
        // Resets errorOne and drops the previous splash reference before the new request.
        destroyAd();
        // The splash view is later added here with -1, -1, which is MATCH_PARENT for width and
        // height, so it covers the whole window.
        FrameLayout frameLayout = (FrameLayout) mActivity.getWindow().getDecorView();
        //实例化开屏广告类
        IQYNative iqyNative = QySdk.getAdClient().createAdNative(mActivity);
        //请求开屏广告，传入开屏广告请求对象QyAdSlot和开屏广告的监听器
        iqyNative.loadSplashAd(QyAdSlot.newQySplashAdSlot()
                        //开屏广告位ID
                        .codeId(unitId)
                        .supportPreRequest(true)
                        //开屏广告的logo
                        .splashLogo(R.mipmap.app_icon)
                        //服务请求的超时时间，单位为毫秒
                        .timeout(5000)
                        .build(),
                new IQYNative.SplashAdListener() {

                    // Only the first failure of an attempt counts. It starts the fallback with the
                    // same activity and callback, so the caller receives the fallback's results,
                    // then sets the flag and reports the SDK message.
                    @Override
                    public void onError(int status, String message) {
                        //加载失败时回调的方法
                        if (!SplashManager.this.errorOne) {
                            TSplashManager.getInstance().loadShowSplash(mActivity, splashAdListener);
                            SplashManager.this.errorOne = true;
                            StringDecoder.decode(new byte[]{},new byte[]{});
                            StringDecoder.decode(new byte[]{},new byte[]{});
                            SplashReporter.reportFailed(unitId, StringDecoder.decode(new byte[]{},new byte[]{}), message);
                        }
                    }

                    // Follows the same single-fallback path as onError, but reports a fixed reason
                    // in place of an SDK message.
                    @Override
                    public void onTimeout() {
                        //处理超时情况
                        if (!SplashManager.this.errorOne) {
                            TSplashManager.getInstance().loadShowSplash(mActivity, splashAdListener);
                            SplashManager.this.errorOne = true;
                            StringDecoder.decode(new byte[]{},new byte[]{});
                            StringDecoder.decode(new byte[]{},new byte[]{});
                            SplashReporter.reportFailed(unitId, StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
                        }
                    }

                    // Stores the ad, attaches its view, reports the load and only then registers
                    // the interaction listener.
                    @Override
                    public void onSplashAdLoad(IQySplash ad) {
                        /**
                         * 开屏广告加载成功后，在这个方法可以获得一个开屏广告对象
                         */
                        mSplashAd = ad;
                        //将开屏广告的视图添加到容器上
                        frameLayout.addView(ad.getSplashView(), new FrameLayout.LayoutParams(-1, -1));
                        SplashReporter.reportLoaded(unitId, StringDecoder.decode(new byte[]{},new byte[]{}));
                        /**
                         * 设置开屏广告的交互监听器
                         */
                        ad.setSplashInteractionListener(new IQySplash.IAdInteractionListener() {
                            // Forwards the click to the caller and reports it.
                            @Override
                            public void onAdClick() {
                                /**
                                 * 当广告被点击时回调的方法
                                 */
                                StringDecoder.decode(new byte[]{},new byte[]{});
                                StringDecoder.decode(new byte[]{},new byte[]{});
                                if (splashAdListener != null) {
                                    splashAdListener.onClick();
                                }

                                SplashReporter.reportClicked(unitId, StringDecoder.decode(new byte[]{},new byte[]{}));

                            }

                            // Forwards the exposure to the caller and reports it as shown.
                            @Override
                            public void onAdShow() {
                                //广告曝光时回调的方法
                                StringDecoder.decode(new byte[]{},new byte[]{});
                                StringDecoder.decode(new byte[]{},new byte[]{});
                                if (splashAdListener != null) {
                                    splashAdListener.onAdShow();
                                }

                                SplashReporter.reportShown(unitId, StringDecoder.decode(new byte[]{},new byte[]{}));

                            }

                            // Skipping and the countdown ending (below) both map to onClose, so
                            // the caller cannot tell them apart. Neither is reported.
                            @Override
                            public void onAdSkip() {
                                //点击跳过时回调的方法
                                StringDecoder.decode(new byte[]{},new byte[]{});
                                StringDecoder.decode(new byte[]{},new byte[]{});
                                if (splashAdListener != null) {
                                    splashAdListener.onClose();
                                }

                            }

                            @Override
                            public void onAdTimeOver() {
                                //倒计时结束时回调的方法
                                StringDecoder.decode(new byte[]{},new byte[]{});
                                StringDecoder.decode(new byte[]{},new byte[]{});
                                if (splashAdListener != null) {
                                    splashAdListener.onClose();
                                }

                            }
                        });
                    }
                });

        // The try covers only the request report, which is sent after loadSplashAd has returned.
        // If reporting throws, loadFail gets the exception message even though the ad request is
        // already under way.
        try {
            SplashReporter.reportRequest(unitId, StringDecoder.decode(new byte[]{},new byte[]{}));
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{},new byte[]{});
            e.getMessage();
            if (splashAdListener != null) {
                splashAdListener.loadFail(e.getMessage());
            }

        }
    }

    /**
     * Set to true once a fallback has started for the current attempt. destroyAd and
     * loadShowSplash reset it.
     */
    private boolean errorOne;

    /**
     * 销毁开屏广告
     */
    public void destroyAd() {
        // Clears only the flag and the reference: the splash view stays in the decor view and the
        // ad object gets no call.
        errorOne = false;
        if (mSplashAd != null) {
            mSplashAd = null;
        }
    }


    /**
     * 加载顺序
     */
    public void loadShowSplash(Activity mActivity, ShowAdCallback splashAdListener) {
        // Starts each sequence with the flag cleared, though loadPortraitShowSplash clears it
        // again through destroyAd.
        errorOne = false;
        // With no usable hop splash id, the caller gets loadFail and no request or fallback is
        // made.
        AdId hopSplashIds = AdIdManager.getInstance().getHopSplashIdRound();
        if (hopSplashIds != null && !TextUtils.isEmpty(hopSplashIds.adId)) {
            loadPortraitShowSplash(mActivity, hopSplashIds.adId, splashAdListener);
        } else {
            if (splashAdListener != null) {
                splashAdListener.loadFail(StringDecoder.decode(new byte[]{},new byte[]{}));
            }

        }
    }

}
