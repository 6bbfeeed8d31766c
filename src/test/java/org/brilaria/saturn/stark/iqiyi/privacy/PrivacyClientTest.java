/*
 * Checks the dialogs PrivacyClient opens on an activity: about, contact-us, consent, policy and
 * terms text, the policy page in a WebView, and a tip. Each test reads the newest dialog through
 * ShadowDialog and taps views by id. Consent is stored, so PreferenceHelper's static instance is
 * cleared around each test. The consent test clears it once more to show the value reached
 * storage.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PrivacyClientTest {

    private ActivityController<Activity> controller;
    private Activity activity;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
        controller.pause().stop().destroy();
    }

    /**
     * Gives the most recently shown dialog, or null when none has been shown in this test.
     */
    private static Dialog latest() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * performClick returns true only when a click listener ran, so this also asserts the view has
     * one.
     */
    private static void click(Dialog dialog, int id) {
        assertTrue(dialog.findViewById(id).performClick());
    }

    @Test
    public void about_closesAndOpensPolicies_mailLineHidden() {
        PrivacyClient.showAbout(activity, "klx");
        Dialog about = latest();
        assertTrue(about.isShowing());
        assertEquals(View.VISIBLE, about.findViewById(R.id.email).getVisibility());

        // the terms text can't be read (its resource type and charset are hidden): no dialog stays open
        click(about, R.id.user_terms);
        assertSame(about, latest());

        click(about, R.id.privacy_police);
        Dialog html = latest();
        assertTrue(html.isShowing());
        // The policy link opens the HTML dialog, whose WebView loads the given string "klx" as its
        // URL.
        assertEquals("klx", shadowOf((WebView) html.findViewById(R.id.content_webview)).getLastLoadedUrl());

        click(about, R.id.close);
        assertFalse(about.isShowing());

        // The extra true argument hides the email line, which the two-argument form shows.
        PrivacyClient.showAbout(activity, "klx", true);
        assertEquals(View.GONE, latest().findViewById(R.id.email).getVisibility());
    }

    @Test
    public void contactUs_deletionShownOnlyWithCallback() {
        PrivacyClient.showContactUs(activity);
        Dialog plain = latest();
        assertEquals(View.GONE, plain.findViewById(R.id.user_destroy).getVisibility());
        click(plain, R.id.close);
        assertFalse(plain.isShowing());

        // A null callback is treated like no callback, so the deletion line stays hidden.
        PrivacyClient.showContactUs(activity, null);
        assertEquals(View.GONE, latest().findViewById(R.id.user_destroy).getVisibility());

        PrivacyClient.showContactUs(activity, () -> calls.add("destroy"));
        Dialog withCallback = latest();
        TextView destroy = withCallback.findViewById(R.id.user_destroy);
        assertEquals(View.VISIBLE, destroy.getVisibility());
        // Tapping deletion both dismisses the dialog and runs the callback once.
        destroy.performClick();
        assertFalse(withCallback.isShowing());
        assertEquals(List.of("destroy"), calls);
    }

    @Test
    public void privacy_disagreeKeepsAsking_agreeStoresConsent() {
        PrivacyListener listener = new PrivacyListener() {
            @Override
            public void onAgreed() {
                calls.add("agreed");
            }

            @Override
            public void onDisAgreed() {
                calls.add("disagreed");
            }
        };
        PrivacyClient.showPrivacy(activity, "klx", listener);
        Dialog dialog = latest();
        assertFalse(PrivacyClient.isPrivacyAgreed(activity));

        // Disagreeing reports onDisAgreed and stores nothing, and the test then goes on tapping
        // this same dialog.
        click(dialog, R.id.no);
        assertEquals(List.of("disagreed"), calls);
        assertFalse(PrivacyClient.isPrivacyAgreed(activity));

        // The policy link opens a WebView dialog, which becomes the latest, while the dialog
        // variable still holds the consent dialog.
        click(dialog, R.id.privacy_police);
        assertTrue(latest().findViewById(R.id.content_webview) instanceof WebView);

        // Confirm closes the dialog, records onAgreed and stores consent.
        click(dialog, R.id.confirm);
        assertEquals(List.of("disagreed", "agreed"), calls);
        assertFalse(dialog.isShowing());
        assertTrue(PrivacyClient.isPrivacyAgreed(activity));

        // read back from the store, not from the cached helper
        ReflectionHelpers.setStaticField(PreferenceHelper.class, "instance", null);
        // The application context gives the same answer, so the stored consent does not belong to
        // the activity.
        assertTrue(PrivacyClient.isPrivacyAgreed(activity.getApplicationContext()));
    }

    @Test
    public void policyAndTerms_missingTextShowsNoDialog() {
        // The policy and terms texts cannot be loaded here, so both calls return without showing a
        // dialog.
        PrivacyClient.showPrivacyPolice(activity, "klx");
        assertNull(latest());
        PrivacyClient.showUserTerms(activity, "klx");
        assertNull(latest());
    }

    @Test
    public void policyHtml_loadsInWebViewAndOkCloses() {
        PrivacyClient.showPrivacyPoliceHtml(activity, "klx");
        Dialog dialog = latest();
        WebView webView = dialog.findViewById(R.id.content_webview);
        assertEquals("klx", shadowOf(webView).getLastLoadedUrl());
        // The policy page has JavaScript enabled, and the ok button closes the dialog.
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        click(dialog, R.id.ok);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tip_emptyShowsNothing_textShownAndCloses() {
        // An empty message shows no dialog at all.
        PrivacyClient.showTip(activity, "");
        assertNull(latest());

        PrivacyClient.showTip(activity, "hello");
        Dialog dialog = latest();
        assertEquals("hello", ((TextView) dialog.findViewById(R.id.tip)).getText().toString());
        click(dialog, R.id.close);
        assertFalse(dialog.isShowing());
    }
}
