/*
 * Checks that NativeInsertAdManager shows a native ad taken from the shared NativeAdCache in the
 * given activity, and that onDestroy takes it away. The test loads an IqiyiNativeAdManager itself,
 * and that manager's ready callback puts it into the cache. settle() runs the pending work before
 * each check. PriorityRequestQueue and NativeAdCache are singletons, so setUp and tearDown empty
 * both and no request or ad leaks between tests.
 */
package org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager;

import static org.brilaria.saturn.stark.iqiyi.Settle.settle;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.core.AdLoadListener;
import androidx.core.IqiyiNativeAdManager;
import androidx.core.NativeAdCache;
import androidx.core.PriorityRequestQueue;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NativeInsertAdManagerTest {
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        drainQueues();
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        NativeInsertAdManager.getInstance().onDestroy();
        drainQueues();
        controller.pause().stop().destroy();
    }

    /**
     * poll returns null once a queue is empty, so each loop removes every pending entry.
     */
    private static void drainQueues() {
        while (PriorityRequestQueue.getInstance().poll() != null) {
        }
        while (NativeAdCache.getInstance().poll() != null) {
        }
    }

    @Test
    public void showsTheCachedNativeAdUntilDestroyed() {
        IqiyiNativeAdManager cached = new IqiyiNativeAdManager();
        cached.setConfig(new AdId("native-unit", 1, 1, 0));
        cached.setListener(new AdLoadListener() {
            @Override public void onAdReady() {
                NativeAdCache.getInstance().add(cached);
            }
            @Override public void onLoadAdFail(String error) { }
        });
        // Only onAdReady adds the ad to the cache, and the test settles before showCacheAd so that
        // callback has had its chance to run.
        cached.setActivityOnce(activity);
        settle();
        final int[] shown = new int[1];
        NativeInsertAdManager.getInstance().showCacheAd(activity, new ShowAdCallback() {
            @Override public void loadFail(String error) { fail(error); }
            @Override public void onAdShow() { shown[0]++; }
        });
        settle();
        assertEquals(1, shown[0]);
        // Showing takes the ad out of the cache, so this poll finds nothing.
        assertNull(NativeAdCache.getInstance().poll());
        View ad = activity.findViewById(R.id.native_ad_container);
        assertTrue(ad.isShown());

        NativeInsertAdManager.getInstance().onDestroy();
        settle();
        // The container must be gone from the activity's views, not just hidden, because
        // findViewById no longer finds it.
        assertNull(activity.findViewById(R.id.native_ad_container));
    }
}
