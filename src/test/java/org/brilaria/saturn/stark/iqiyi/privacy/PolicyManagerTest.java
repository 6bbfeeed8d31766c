/*
 * Checks PolicyManager, which puts a policy toggle and a "more" button onto an activity's content
 * FrameLayout. It lays them out with a gravity and dp margins and reports taps to a
 * PolicyListener. The toggle opens or closes the terms, privacy and contact buttons, but only once
 * a listener is set. The manager is a singleton held in the static mInstance, so setUp and
 * tearDown clear that field by reflection. getInstance with another activity places the views on
 * that activity's content.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.R;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PolicyManagerTest {

    private ActivityController<Activity> controller;
    private ViewGroup content;
    private PolicyManager manager;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        // With the field cleared, getInstance builds a fresh manager, so no listener or placed
        // view carries over from another test.
        ReflectionHelpers.setStaticField(PolicyManager.class, "mInstance", null);
        controller = Robolectric.buildActivity(Activity.class).setup();
        content = controller.get().findViewById(android.R.id.content);
        manager = PolicyManager.getInstance(controller.get());
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(PolicyManager.class, "mInstance", null);
        controller.pause().stop().destroy();
    }

    /**
     * Searches only this activity's content, so a view placed on another activity is not found.
     */
    private View find(int id) {
        return content.findViewById(id);
    }

    /**
     * The more button is found by position, as the last child, because showMore appends it to
     * content.
     */
    private View moreView() {
        return content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void showPolicyAndMore_placedOnContent_removeTakesThemOff() {
        // Arguments are the gravity, then the margins in dp: here 10 becomes the left margin and
        // 20 the top margin, each converted by DPUtil.dp2px.
        manager.showPolicy(Gravity.TOP | Gravity.LEFT, 10, 20, 0, 0);
        // The toggle sits inside a container, and that container, not the toggle, is the direct
        // child of content.
        View policy = (View) find(R.id.iv_policy).getParent();
        assertSame(content, policy.getParent());
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) policy.getLayoutParams();
        assertEquals(Gravity.TOP | Gravity.LEFT, lp.gravity);
        assertEquals(DPUtil.dp2px(controller.get(), 10), lp.leftMargin);
        assertEquals(DPUtil.dp2px(controller.get(), 20), lp.topMargin);
        assertEquals(0, lp.rightMargin);

        manager.showPolicy(); // moved, not added twice
        assertEquals(Gravity.LEFT | Gravity.CENTER_VERTICAL,
                ((FrameLayout.LayoutParams) policy.getLayoutParams()).gravity);

        int before = content.getChildCount();
        // Gravity 0 falls back to RIGHT|CENTER_VERTICAL, and the third margin, 5 dp, becomes the
        // right margin.
        manager.showMore(0, 0, 0, 5, 0);
        assertEquals(before + 1, content.getChildCount());
        View more = moreView();
        FrameLayout.LayoutParams moreLp = (FrameLayout.LayoutParams) more.getLayoutParams();
        assertEquals(Gravity.RIGHT | Gravity.CENTER_VERTICAL, moreLp.gravity);
        assertEquals(DPUtil.dp2px(controller.get(), 5), moreLp.rightMargin);

        manager.remove();
        assertNull(policy.getParent());
        assertNull(more.getParent());
        // before was counted with the policy already on content, so taking off both views leaves
        // before - 1.
        assertEquals(before - 1, content.getChildCount());
    }

    @Test
    public void toggleAndButtons_tellListener() {
        manager.showPolicy();
        manager.showMore();
        View toggle = find(R.id.iv_policy);
        View terms = find(R.id.iv_terms);
        View privacy = find(R.id.iv_privacy);
        View contact = find(R.id.iv_contact);
        assertEquals(View.GONE, terms.getVisibility());

        toggle.performClick(); // no listener yet: nothing opens
        assertFalse(toggle.isSelected());
        assertEquals(View.GONE, terms.getVisibility());

        // Each callback appends a tag, so the final list checks both which callbacks ran and their
        // order.
        manager.setPolicyListener(new PolicyManager.PolicyListener() {
            public void onContactClick() { calls.add("contact"); }
            public void onMoreClick() { calls.add("more"); }
            public void onPolicyClose() { calls.add("close"); }
            public void onPolicyOpen() { calls.add("open"); }
            public void onPrivacyClick() { calls.add("privacy"); }
            public void onTermsClick() { calls.add("terms"); }
        });
        // With a listener set, the first tap selects the toggle, shows the three buttons and
        // reports onPolicyOpen.
        toggle.performClick();
        assertTrue(toggle.isSelected());
        for (View v : new View[]{terms, privacy, contact}) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        terms.performClick();
        privacy.performClick();
        contact.performClick();
        moreView().performClick();
        // The second toggle tap deselects it, hides the three buttons again and reports
        // onPolicyClose, the last entry.
        toggle.performClick();
        assertFalse(toggle.isSelected());
        for (View v : new View[]{terms, privacy, contact}) {
            assertEquals(View.GONE, v.getVisibility());
        }
        assertEquals(List.of("open", "terms", "privacy", "contact", "more", "close"), calls);
    }

    @Test
    public void setStates_showAndHide() {
        manager.showPolicy();
        manager.showMore();
        View more = moreView();
        View policy = (View) find(R.id.iv_policy).getParent();
        // Each set...State(true) makes its view VISIBLE and false makes it GONE; setPolicyState
        // acts on the toggle's container.
        manager.setTermsState(true);
        manager.setPrivacyState(true);
        manager.setContactState(true);
        manager.setMoreState(false);
        manager.setPolicyState(false);
        assertEquals(View.VISIBLE, find(R.id.iv_terms).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.iv_privacy).getVisibility());
        assertEquals(View.VISIBLE, find(R.id.iv_contact).getVisibility());
        assertEquals(View.GONE, more.getVisibility());
        assertEquals(View.GONE, policy.getVisibility());
        manager.setTermsState(false);
        manager.setPrivacyState(false);
        manager.setContactState(false);
        manager.setMoreState(true);
        manager.setPolicyState(true);
        assertEquals(View.GONE, find(R.id.iv_terms).getVisibility());
        assertEquals(View.GONE, find(R.id.iv_privacy).getVisibility());
        assertEquals(View.GONE, find(R.id.iv_contact).getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(View.VISIBLE, policy.getVisibility());
    }

    @Test
    public void nextScreen_getsThePolicyOnItsOwnContent() {
        // A second activity asks for the singleton, and the policy must then appear on that
        // activity's content and be absent from the first.
        ActivityController<Activity> next = Robolectric.buildActivity(Activity.class).setup();
        PolicyManager.getInstance(next.get()).showPolicy();
        ViewGroup nextContent = next.get().findViewById(android.R.id.content);
        assertNull(find(R.id.iv_policy));
        // Toggle, then its container, then the new content view: the toggle's grandparent must be
        // nextContent.
        assertSame(nextContent, nextContent.findViewById(R.id.iv_policy).getParent().getParent());
        next.pause().stop().destroy();
    }
}
