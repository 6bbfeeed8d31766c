/*
 * Tests AdManager's placement of banners, interstitials and native inserts in an activity's views,
 * and its fallback from QySdk to ATSDK. setUp turns all ads on, gives each network ad unit ids and
 * empties the interstitial cache. The failLoads flags make a network's loads fail and are reset in
 * tearDown. Loads finish on pool threads, so every check follows settle, which lets their results
 * reach the main looper. Child counts of content and the decor view show where each ad went.
 */
package com.telnovex.tengxun.boot.ad;

import static org.brilaria.saturn.stark.iqiyi.Settle.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.InterstitialAdCache;
import androidx.core.NativeAdCache;
import androidx.core.PriorityRequestQueue;

import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATSDK;
import com.mcto.sspsdk.QySdk;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.config.AdIdManager;
import org.brilaria.saturn.stark.iqiyi.config.AdIdTManager;
import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.cache.AdCacheLoadManager;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private ActivityController<Activity> controller;
    private Activity activity;

    @Before
    public void setUp() {
        AdShowConfigManager.getInstance().setAdAllOpen(1);
        AdIdManager.getInstance().setBannerId(new String[]{"b1"});
        AdIdManager.getInstance().setInterstitalIds(new String[]{"i1"});
        AdIdTManager.getInstance().setBannerId(new String[]{"tb1"});
        while (InterstitialAdCache.getInstance().poll() != null) ;
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        QySdk.failLoads = false;
        ATSDK.failLoads = false;
        controller.pause().stop().destroy();
    }

    private ViewGroup content() {
        // The app's views go into android.R.id.content; the decor view holds content plus any
        // overlays added on top of it.
        return activity.findViewById(android.R.id.content);
    }

    private ViewGroup decor() {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    @Test
    public void bannerShowsInItsContainerAndFallsBackToTheSecondNetwork() {
        AdManager.getInstance().showAd(activity, AdManager.TAG_BANNER);
        settle();
        // The banner's container is the first child of content and holds one view, a TextView
        // reading "AD".
        ViewGroup container = (ViewGroup) content().getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());

        QySdk.failLoads = true;
        AdManager.getInstance().showAd(activity, AdManager.TAG_BANNER);
        settle();
        // A second banner reuses the container, adding nothing to content, and replaces the
        // container's child with the ATSDK banner.
        assertEquals(1, content().getChildCount());
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof ATBannerView);
    }

    @Test
    public void bannerAskedFromTheEnginesThreadShowsInItsContainer() throws Exception {
        // Calls showAd from a thread other than the main one, as the game engine does. The result
        // on the main looper is the same.
        Thread engine = new Thread(() -> AdManager.getInstance().showAd(activity, AdManager.TAG_BANNER));
        engine.start();
        engine.join();
        settle();
        ViewGroup container = (ViewGroup) content().getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());
    }

    @Test
    public void interstitialUsesTheUnitPreloadedAtStartBeforeLoading() {
        // Resets the cache loader's index and reference so that onPostCreate preloads as it would
        // on a fresh start.
        ReflectionHelpers.setField(AdCacheLoadManager.getInstance(), "interstitalIndex", 0);
        ReflectionHelpers.setField(AdCacheLoadManager.getInstance(), "mRef", null);
        AdManager.getInstance().onPostCreate(activity);
        settle();
        // a fresh load would fail now, on both networks
        QySdk.failLoads = true;
        ATSDK.failLoads = true;
        int before = decor().getChildCount();

        AdManager.getInstance().showAd(activity, AdManager.TAG_INSERT);
        settle();
        // The interstitial is added to the decor view from the preloaded unit, even though fresh
        // loads now fail, and this leaves the cache empty.
        assertEquals(before + 1, decor().getChildCount());
        assertNull(InterstitialAdCache.getInstance().poll());
    }

    @Test
    public void nativeInsertFallsBackToTheSecondNetworksNativeAdWhichItsInterstitialRemoves() {
        while (PriorityRequestQueue.getInstance().poll() != null) ;
        while (NativeAdCache.getInstance().poll() != null) ;
        AdIdManager.getInstance().setNativeIds(new String[]{"n1"});
        AdIdTManager.getInstance().setNativeIds(new String[]{"tn1"});
        AdIdTManager.getInstance().setInterstitalIds(new String[]{"ti1"});
        QySdk.failLoads = true;
        AdManager.getInstance().showAd(activity, AdManager.TAG_NATIVE_INSERT);
        settle();
        // No view with the library's native_ad_container id exists; instead, the first content
        // child is the second network's native ad.
        assertNull(activity.findViewById(R.id.native_ad_container));
        ViewGroup insert = (ViewGroup) content().getChildAt(0);
        assertEquals("AD", ((TextView) insert.getChildAt(0)).getText().toString());

        AdManager.getInstance().showAd(activity, AdManager.TAG_INSERT);
        settle();
        // Showing the interstitial removes the native insert from content.
        assertEquals(0, content().getChildCount());

        ATSDK.failLoads = true;
        AdManager.getInstance().showAd(activity, AdManager.TAG_NATIVE_INSERT);
        settle();
        // With both networks failing, nothing is added and the activity stays open.
        assertEquals(0, content().getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void nothingShowsWhenAdsAreAllOff() {
        AdShowConfigManager.getInstance().setAdAllOpen(0);
        int before = decor().getChildCount();
        AdManager.getInstance().showAd(activity, AdManager.TAG_BANNER);
        AdManager.getInstance().showAd(activity, AdManager.TAG_INSERT);
        AdManager.getInstance().showAd(activity, AdManager.TAG_SPLASH_INSERT);
        settle();
        // With ads all off, no tag adds anything to content or the decor view.
        assertEquals(0, content().getChildCount());
        assertEquals(before, decor().getChildCount());
        assertFalse(activity.isFinishing());
    }
}
