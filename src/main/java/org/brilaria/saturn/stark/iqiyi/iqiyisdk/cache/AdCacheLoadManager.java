/*
 * Preloads ads into four caches, one ad id at a time per kind, so display code can take ready
 * controllers instead of loading on demand. Each kind walks its id list from AdIdManager with its
 * own index and failure counter. Load callbacks and delayed main-thread tasks update these, so
 * each kind runs as a chain: a success stores the controller in that kind's cache and moves to the
 * next id after 5 seconds, and a failure retries the same id after 5 seconds. perCacheLoad starts
 * the chains, and each one ends when its list is exhausted or the weakly held activity is gone.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.cache;

import android.app.Activity;
import android.text.TextUtils;

import androidx.core.AdLoadListener;
import androidx.core.InterstitialAdCache;
import androidx.core.IqiyiInterstitialAdManager;
import androidx.core.IqiyiNativeAdManager;
import androidx.core.IqiyiNativeTemplateAdManager;
import androidx.core.IqiyiRewardAdManager;
import androidx.core.NativeAdCache;
import androidx.core.NativeTemplateAdCache;
import androidx.core.RewardAdCache;

import java.lang.ref.WeakReference;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.util.MainHandlerHelper;

public class AdCacheLoadManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Position of the next reward id to try. It only grows and is never reset, so once it passes
     * the end of the list, later perCacheLoad calls load no more reward ads. The other three
     * indexes work the same way for their kinds.
     */
    private int rewardIndex = 0;
    private int interstitalIndex = 0;
    private int tmpInsertIndex = 0;
    private int nativeInsertIndex = 0;
    /**
     * Failed attempts on the current reward id, reset to 0 when that id succeeds or is skipped.
     * The other three counters mirror it.
     */
    private int rewardLoadNumber;
    private int interstitalLoadNumber;
    private int tmpInsertLoadNumber;
    private int nativeInsertLoadNumber;

    /**
     * Held weakly so the singleton does not keep a finished activity alive. Once it is cleared,
     * every chain stops at its next step but keeps its index, so a later perCacheLoad resumes from
     * that position.
     */
    private WeakReference<Activity> mRef;

    /**
     * Holder idiom: the instance is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        static AdCacheLoadManager instance = new AdCacheLoadManager();
    }

    public static AdCacheLoadManager getInstance() {
        return InstanceHolder.instance;
    }


    private Activity getSafeActivity() {
        if (mRef == null) {
            return null;
        }
        return mRef.get();
    }

    /**
     * Replaces the reference only when none is held or the old activity was collected. Passing a
     * different activity while the first is still alive leaves the first in use.
     */
    private void initWeakRef(Activity activity) {
        if (mRef == null || mRef.get() == null) {
            mRef = new WeakReference<>(activity);
        }
    }


    /**
     * 激励广告的视频预加载
     */
    private void cacheLoadReward() {
        // Checked on every step, including the delayed retries, so the chain halts once the
        // activity is gone.
        if (getSafeActivity() == null) {
            return;
        }
        // The list is re-read on each step, so the bound check below always uses its current size.
        List<AdId> ids = AdIdManager.getInstance().getRewardId();
        if (this.rewardIndex >= ids.size()) {
            //缓存完毕
            return;
        }
        // The counter is checked before loading. The first attempt runs at 0; a failure makes it 1
        // and the id is tried again; a second failure makes it 2 and this branch skips to the next
        // id. So each id gets two attempts in all.
        if (rewardLoadNumber >= 2) {
            //重试了2次 失败
            rewardLoadNumber = 0;
            rewardIndex++;
            cacheLoadReward();
            //直接换到下一个id缓存
            return;
        }
        AdId id = ids.get(this.rewardIndex);
        //如果还没有成功 走到这里来
        if (TextUtils.isEmpty(id.adId)) {
            rewardIndex++;
            cacheLoadReward();
            return;
        }
        IqiyiRewardAdManager controller = new IqiyiRewardAdManager();
        controller.setConfig(id);
        controller.setListener(new AdLoadListener() {
            @Override
            public void onAdReady() {
                //切换到下一个id
                rewardIndex++;
                rewardLoadNumber = 0;
                // The loaded controller goes into the cache rather than being shown. The 5 second
                // pause that follows makes ids load one after another, never in parallel.
                RewardAdCache.getInstance().add(controller);
                sleepRewardTime();
            }

            @Override
            public void onLoadAdFail(String s) {
                // The retry waits 5 seconds on the main thread, and the counter is raised inside
                // the task, just before the next check in cacheLoadReward.
                MainHandlerHelper.MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardLoadNumber++;
                        cacheLoadReward();
                    }
                }, 5000);
            }
        });
        controller.setActivityOnce(getSafeActivity());
    }

    /**
     * Schedules the next reward step after a success; the other three sleep methods do the same
     * for their kinds.
     */
    private void sleepRewardTime() {
        MainHandlerHelper.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                cacheLoadReward();
            }
        }, 5000);
    }

    /**
     * 插屏广告的视频预加载
     */
    private void cacheLoadInterstital() {
        // Same flow as cacheLoadReward, for interstitial ids, storing loaded controllers in
        // InterstitialAdCache.
        if (getSafeActivity() == null) {
            return;
        }
        List<AdId> ids = AdIdManager.getInstance().getInterstitalIds();
        if (this.interstitalIndex >= ids.size()) {
            //缓存完毕
            return;
        }
        if (interstitalLoadNumber >= 2) {
            //重试了2次 失败
            interstitalLoadNumber = 0;
            interstitalIndex++;
            cacheLoadInterstital();
            //直接换到下一个id缓存
            return;
        }
        AdId id = ids.get(this.interstitalIndex);
        //如果还没有成功 走到这里来
        if (TextUtils.isEmpty(id.adId)) {
            interstitalIndex++;
            cacheLoadInterstital();
            return;
        }
        IqiyiInterstitialAdManager controller = new IqiyiInterstitialAdManager();
        controller.setConfig(id);
        controller.setListener(new AdLoadListener() {
            @Override
            public void onAdReady() {
                //切换到下一个id
                interstitalIndex++;
                interstitalLoadNumber = 0;
                InterstitialAdCache.getInstance().add(controller);
                sleepInterstitalTime();
            }

            @Override
            public void onLoadAdFail(String s) {
                MainHandlerHelper.MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        interstitalLoadNumber++;
                        cacheLoadInterstital();
                    }
                }, 5000);
            }
        });
        controller.setActivityOnce(getSafeActivity());
    }

    private void sleepInterstitalTime() {
        MainHandlerHelper.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                cacheLoadInterstital();
            }
        }, 5000);
    }


    /**
     * Same flow as cacheLoadReward, for native ids, storing loaded controllers in NativeAdCache.
     */
    private void cacheLoadNative() {
        if (getSafeActivity() == null) {
            return;
        }
        List<AdId> ids = AdIdManager.getInstance().getNativeIds();
        if (this.nativeInsertIndex >= ids.size()) {
            //缓存完毕
            return;
        }
        if (nativeInsertLoadNumber >= 2) {
            //重试了2次 失败
            nativeInsertLoadNumber = 0;
            nativeInsertIndex++;
            cacheLoadNative();
            //直接换到下一个id缓存
            return;
        }
        AdId id = ids.get(this.nativeInsertIndex);
        //如果还没有成功 走到这里来
        if (TextUtils.isEmpty(id.adId)) {
            nativeInsertIndex++;
            cacheLoadNative();
            return;
        }
        IqiyiNativeAdManager controller = new IqiyiNativeAdManager();
        controller.setConfig(id);
        controller.setListener(new AdLoadListener() {
            @Override
            public void onAdReady() {
                //切换到下一个id
                nativeInsertIndex++;
                nativeInsertLoadNumber = 0;
                NativeAdCache.getInstance().add(controller);
                sleepNativeTime();
            }

            @Override
            public void onLoadAdFail(String s) {
                MainHandlerHelper.MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nativeInsertLoadNumber++;
                        cacheLoadNative();
                    }
                }, 5000);
            }
        });
        controller.setActivityOnce(getSafeActivity());
    }

    private void sleepNativeTime() {
        MainHandlerHelper.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                cacheLoadNative();
            }
        }, 5000);
    }

    /**
     * Same flow as cacheLoadReward, for the ids from getNativeTmpIds, storing loaded controllers
     * in NativeTemplateAdCache.
     */
    private void cacheLoadTmpInsert() {
        if (getSafeActivity() == null) {
            return;
        }
        List<AdId> ids = AdIdManager.getInstance().getNativeTmpIds();
        if (this.tmpInsertIndex >= ids.size()) {
            //缓存完毕
            return;
        }
        if (tmpInsertLoadNumber >= 2) {
            //重试了2次 失败
            tmpInsertLoadNumber = 0;
            tmpInsertIndex++;
            cacheLoadTmpInsert();
            //直接换到下一个id缓存
            return;
        }
        AdId id = ids.get(this.tmpInsertIndex);
        //如果还没有成功 走到这里来
        if (TextUtils.isEmpty(id.adId)) {
            tmpInsertIndex++;
            cacheLoadTmpInsert();
            return;
        }
        IqiyiNativeTemplateAdManager controller = new IqiyiNativeTemplateAdManager();
        controller.setConfig(id);
        controller.setListener(new AdLoadListener() {
            @Override
            public void onAdReady() {
                //切换到下一个id
                tmpInsertIndex++;
                tmpInsertLoadNumber = 0;
                NativeTemplateAdCache.getInstance().add(controller);
                sleepTmpInsertTime();
            }

            @Override
            public void onLoadAdFail(String s) {
                MainHandlerHelper.MAIN.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tmpInsertLoadNumber++;
                        cacheLoadTmpInsert();
                    }
                }, 5000);
            }
        });
        controller.setActivityOnce(getSafeActivity());
    }

    private void sleepTmpInsertTime() {
        MainHandlerHelper.MAIN.postDelayed(new Runnable() {
            @Override
            public void run() {
                cacheLoadTmpInsert();
            }
        }, 5000);
    }


    /**
     * Records the activity, then starts the first step of each chain; the later steps follow from
     * callbacks. Interstitial, native template and native preloading start only when isAdAllOpen()
     * is true, while reward preloading starts either way. An exception thrown while starting is
     * printed and swallowed, and it skips the kinds that come after it in this call.
     */
    public void perCacheLoad(Activity activity) {
        initWeakRef(activity);
        try {
            if (AdShowConfigManager.getInstance().isAdAllOpen()) {
                cacheLoadInterstital();
                cacheLoadTmpInsert();
                cacheLoadNative();
            }
            cacheLoadReward();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
