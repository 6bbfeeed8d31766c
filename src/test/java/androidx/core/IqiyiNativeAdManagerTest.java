/*
 * Robolectric tests of IqiyiNativeAdManager and PriorityRequestQueue. They cover each content
 * family's view, the dislike and compliance clicks, what destroy removes and queues, how many
 * times a failed reload is retried, and the order in which the queue serves units. Each test loads
 * a fresh manager into a resumed activity whose content is one FrameLayout. The shared queue and
 * the static switches are reset around every test.
 */
package androidx.core;

import static org.brilaria.saturn.stark.iqiyi.Settle.settle;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mcto.sspsdk.QySdk;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.base.ConfigManager;
import org.brilaria.saturn.stark.iqiyi.config.AdId;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.NativeContent;
import org.brilaria.saturn.stark.ui.WebActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IqiyiNativeAdManagerTest {
    private ActivityController<Activity> controller;
    private Activity activity;
    private FrameLayout container;
    /**
     * Set by the onClose callback of every manager that loaded() builds.
     */
    private final boolean[] closed = new boolean[1];

    @Before
    public void setUp() {
        // The queue is a shared singleton, so managers left by other tests are drained before any
        // poll here is trusted.
        drainQueue();
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        // QySdk.failLoads and bannerEnabled are static, so a test that changes them must not leak
        // into the next one.
        QySdk.failLoads = false;
        ConfigManager.getInstance().bannerEnabled = true;
        drainQueue();
        controller.pause().stop().destroy();
    }

    private static void drainQueue() {
        while (PriorityRequestQueue.getInstance().poll() != null) {
        }
    }

    private IqiyiNativeAdManager loaded(double price) {
        IqiyiNativeAdManager manager = new IqiyiNativeAdManager();
        manager.setConfig(new AdId("unit-" + price, 1, 1, price));
        manager.setListener(new AdLoadListener() {
            @Override public void onAdReady() { }
            @Override public void onLoadAdFail(String error) { }
        });
        manager.setCallback(new AdListener() {
            @Override public void onError() { }
            @Override public void onAdShow() { }
            @Override public void onClick() { }
            @Override public void onValid() { }
            @Override public void onReward() { }
            @Override public void onClose() { closed[0] = true; }
        });
        // No other call loads, so setting the activity must bring in a native ad by the time
        // settle() returns.
        manager.setActivityOnce(activity);
        settle();
        assertNotNull(manager.getNativeAd());
        return manager;
    }

    private View shown(NativeContent type) {
        // Each call starts from an empty container and a fresh zero-priced manager, and show must
        // add exactly one view.
        container.removeAllViews();
        loaded(0).show(activity, container, type);
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    @Test
    public void eachContentFamilyRendersItsView() {
        // values()[0] renders a list item with an icon and no compliance line.
        View list = shown(NativeContent.values()[0]);
        assertNotNull(list.findViewById(R.id.iv_listitem_icon));
        assertNull(list.findViewById(R.id.tv_listitem_compliance));

        // The bottom banner has an image but no description, and it is visible while banners are
        // enabled.
        View banner = shown(NativeContent.SHOW_TYPE_BANNER_BOTTOM);
        assertNotNull(banner.findViewById(R.id.iv_listitem_image));
        assertNull(banner.findViewById(R.id.tv_listitem_desc));
        assertEquals(View.VISIBLE, banner.getVisibility());

        // values()[3] shows a compliance line and the ad title "Placeholder ad".
        View full = shown(NativeContent.values()[3]);
        assertNotNull(full.findViewById(R.id.tv_listitem_compliance));
        assertEquals("Placeholder ad", ((TextView) full.findViewById(R.id.tv_listitem_title)).getText().toString());

        // With banners disabled, the top banner view is still added but is invisible, while the
        // values()[3] view stays visible.
        ConfigManager.getInstance().bannerEnabled = false;
        assertEquals(View.INVISIBLE, shown(NativeContent.SHOW_TYPE_BANNER_TOP).getVisibility());
        assertEquals(View.VISIBLE, shown(NativeContent.values()[3]).getVisibility());
    }

    @Test
    public void dislikeClosesTheAd() {
        View view = shown(NativeContent.values()[0]);
        // Clicking dislike must reach the onClose callback set in loaded().
        view.findViewById(R.id.iv_listitem_dislike).performClick();
        assertTrue(closed[0]);
    }

    @Test
    public void complianceLinkOpensWebActivity() {
        TextView compliance = shown(NativeContent.values()[3]).findViewById(R.id.tv_listitem_compliance);
        assertEquals(View.VISIBLE, compliance.getVisibility());
        Spanned text = (Spanned) compliance.getText();
        // The compliance text carries exactly one clickable link.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        // Clicking the link must start WebActivity with "about:blank" under the extra key that
        // WebActivity reads its url from.
        links[0].onClick(compliance);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("about:blank", started.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Test
    public void destroyRemovesTheViewAndQueuesAFreshAd() {
        IqiyiNativeAdManager manager = loaded(0);
        manager.show(activity, container, NativeContent.values()[3]);
        // destroy must remove the shown view and queue a new manager for the same placement that
        // has already loaded an ad.
        manager.destroy();
        settle();
        assertEquals(0, container.getChildCount());
        IqiyiNativeAdManager fresh = (IqiyiNativeAdManager) PriorityRequestQueue.getInstance().poll();
        assertNotSame(manager, fresh);
        assertNotNull(fresh.getNativeAd());
        assertEquals(manager.getPlacementId(), fresh.getPlacementId());
    }

    @Test
    public void destroyBeforeTheRenderRunsShowsNothing() throws InterruptedException {
        IqiyiNativeAdManager manager = loaded(0);
        // Calling show off the main thread leaves the render pending; destroying before it runs
        // must leave the container empty.
        Thread engine = new Thread(() -> manager.show(activity, container, NativeContent.values()[3]));
        engine.start();
        engine.join();
        manager.destroy();
        settle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void failedReloadRetriesAtMostTwice() {
        IqiyiNativeAdManager manager = loaded(0);
        // From here every load fails, so the reload that destroy starts fails too.
        QySdk.failLoads = true;
        manager.destroy();
        // Three rounds, each settling and then advancing the main clock five seconds, give the
        // failed reload and up to two retries time to run.
        for (int i = 0; i < 3; i++) {
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        settle();
        // a further retry would now succeed and be queued
        QySdk.failLoads = false;
        // Thirty more seconds give any further retry time to run, so an empty queue proves that
        // none was scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        settle();
        assertNull(PriorityRequestQueue.getInstance().poll());
    }

    @Test
    public void queueServesPricedUnitsFirst() {
        PriorityRequestQueue queue = PriorityRequestQueue.getInstance();
        List<IqiyiNativeAdManager> units = Arrays.asList(new IqiyiNativeAdManager(), new IqiyiNativeAdManager(),
                new IqiyiNativeAdManager(), new IqiyiNativeAdManager());
        // Expected order: 2.5 (unit1), then 1 (unit3), then the two zero-priced units in the order
        // they were added, unit0 before unit2.
        double[] prices = {0, 2.5, 0, 1};
        for (int i = 0; i < prices.length; i++) {
            units.get(i).setConfig(new AdId("unit" + i, 1, 1, prices[i]));
            queue.add(units.get(i));
        }
        assertSame(units.get(1), queue.poll());
        assertSame(units.get(3), queue.poll());
        assertSame(units.get(0), queue.poll());
        assertSame(units.get(2), queue.poll());
        // After the four units, the queue returns null rather than throwing.
        assertNull(queue.poll());
    }
}
