/*
 * Builds and shows the app's non-cancelable privacy, about, contact, tip, user-terms and policy
 * dialogs, each a fresh Dialog with its own layout under the privacy_dialog style. showPrivacy is
 * the consent step: its confirm button sets a PreferenceHelper boolean to true before telling the
 * PrivacyListener, and isPrivacyAgreed reads a PreferenceHelper boolean back. The about and
 * consent dialogs both link to the user terms and to the policy. The policy opens either as a
 * WebView page or as plain text read through ResourceTextReader, depending on the policy string.
 * All methods are static and keep no state between calls, and like any Android view code they
 * belong on the UI thread.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import org.brilaria.saturn.stark.iqiyi.R;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class PrivacyClient {

    /**
     * Reads the consent flag through PreferenceHelper. Before any confirm tap has written it, the
     * result is whatever PreferenceHelper.getBoolean returns by default.
     */
    public static boolean isPrivacyAgreed(Context context) {
        boolean curValue = PreferenceHelper.getInstance(context).getBoolean(StringDecoder.getString(new byte[]{},
                new byte[]{}));
        return curValue;
    }

    /**
     * Same as the three-argument form with the email view left visible.
     */
    public static void showAbout(Activity context, String policy) {
        showAbout(context, policy, false);
    }

    /**
     * When hideMail is true, the email view is removed from the layout with GONE, so it takes no
     * space. The dialog can only be closed through the close view.
     */
    public static void showAbout(Activity context, String policy, boolean hideMail) {
        final Dialog dialog = new Dialog(context, R.style.privacy_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.py_layout_dialog_about); // 用自定义的界面
        // Back key and outside touches no longer dismiss the dialog, so the close view is the only
        // way out.
        dialog.setCancelable(false);

        if (hideMail) {
            dialog.findViewById(R.id.email).setVisibility(View.GONE);
        }

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

        // Opens the terms as a second dialog on top; this one stays open underneath.
        dialog.findViewById(R.id.user_terms).setOnClickListener(v -> showUserTerms(context, policy));

        // The policy handler is chosen once, when the dialog is built. A policy containing the
        // decoded marker opens as a web page, and any other opens as text. policy must be non-null
        // because contains is called on it here.
        if (policy.contains(StringDecoder.getString(new byte[]{}, new byte[]{}))) {
            dialog.findViewById(R.id.privacy_police)
                    .setOnClickListener(v -> showPrivacyPoliceHtml(context, policy));
        } else {
            dialog.findViewById(R.id.privacy_police)
                    .setOnClickListener(v -> showPrivacyPolice(context, policy));
        }

        dialog.show();
    }

    /**
     * Contact dialog with only a close action; the user_destroy view keeps whatever visibility the
     * layout gives it.
     */
    public static void showContactUs(Activity context) {
        {
            final Dialog dialog = new Dialog(context, R.style.privacy_dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.py_layout_dialog_contact); // 用自定义的界面
            dialog.setCancelable(false);

            dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        }
    }

    /**
     * Like the one-argument form, but a non-null callback makes the user_destroy view visible and
     * clickable. A null callback leaves that view as the layout defines it.
     */
    public static void showContactUs(Activity context, ClickCallback callback) {
        {
            final Dialog dialog = new Dialog(context, R.style.privacy_dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.py_layout_dialog_contact); // 用自定义的界面

            if (callback != null) {
                TextView textView = dialog.findViewById(R.id.user_destroy);
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(v -> {
                    // The dialog is dismissed before the callback runs, so it is already gone by
                    // the time the callback acts.
                    dialog.dismiss();
                    callback.onClick();
                });
            }

            // Set after the optional view wiring, with the same effect as in the other dialogs:
            // only close or user_destroy can dismiss it.
            dialog.setCancelable(false);

            dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        }
    }

    /**
     * Consent dialog. Confirm stores agreement, calls onAgreed and closes. Disagree only calls
     * onDisAgreed. The terms and policy links open further dialogs on top.
     */
    public static void showPrivacy(final Activity context, String policy, final PrivacyListener listener) {
        final Dialog dialog = new Dialog(context, R.style.privacy_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.py_layout_dialog_privacy); // 用自定义的界面
        dialog.setCancelable(false);

        // 同意
        dialog.findViewById(R.id.confirm).setOnClickListener(v -> {
            // The flag is stored before onAgreed runs and the dialog is dismissed last, so a
            // listener that checks the stored state in onAgreed already finds it saved.
            PreferenceHelper.getInstance(context).setBoolean(StringDecoder.getString(new byte[]{},
                    new byte[]{}), true);
            if (listener != null) {
                listener.onAgreed();
            }
            dialog.dismiss();
        });

        // 不同意
        dialog.findViewById(R.id.no).setOnClickListener(v -> {
            // Unlike confirm, this stores nothing and does not dismiss. The non-cancelable dialog
            // stays on screen after onDisAgreed, so closing it is left to the listener.
            if (listener != null) {
                listener.onDisAgreed();
            }
        });

        dialog.findViewById(R.id.user_terms).setOnClickListener(v -> showUserTerms(context, policy));

        // Same policy routing as in showAbout, fixed when this dialog is built.
        if (policy.contains(StringDecoder.getString(new byte[]{}, new byte[]{}))) {
            dialog.findViewById(R.id.privacy_police)
                    .setOnClickListener(v -> showPrivacyPoliceHtml(context, policy));
        } else {
            dialog.findViewById(R.id.privacy_police)
                    .setOnClickListener(v -> showPrivacyPolice(context, policy));
        }

        dialog.show();
    }

    /**
     * Shows the policy as plain text. policy is passed to ResourceTextReader.readRawText as the
     * name of the text to load.
     */
    public static void showPrivacyPolice(Context context, String policy) {
        final Dialog dialog = new Dialog(context, R.style.privacy_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.py_layout_dialog_policy); // 用自定义的界面
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.title)).setText(StringDecoder.getString(new byte[]{},
                new byte[]{}));
        TextView textView = dialog.findViewById(R.id.content);
        String content = ResourceTextReader.readRawText(context, policy);
        // Null or empty text means nothing is shown at all. The dialog was never displayed, so the
        // dismiss just discards it and the method returns quietly.
        if (TextUtils.isEmpty(content)) {
            dialog.dismiss();
            return;
        } else {
            textView.setText(content);
        }
        dialog.show();
        // The ok listener is attached after show; on the UI thread this runs before any tap can
        // arrive.
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Shows the policy as a web page inside the dialog. It uses a URL built around the policy
     * string, with no check on what loads.
     */
    public static void showPrivacyPoliceHtml(Context context, String policy) {
        final Dialog dialog = new Dialog(context, R.style.privacy_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.py_layout_dialog_policy_html); // 用自定义的界面
        dialog.setCancelable(false);

        WebView webView = dialog.findViewById(R.id.content_webview);
        WebSettings webSettings = webView.getSettings();
        // JavaScript, DOM storage, file and content access are all switched on for this WebView
        // before the page loads.
        webSettings.setJavaScriptEnabled(true);

        webSettings.setDefaultTextEncodingName(StringDecoder.getString(new byte[]{}, new byte[]{}));
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        // The URL is a decoded prefix, then the policy string, then a decoded suffix.
        String urlPath = StringDecoder.getString(new byte[]{}, new byte[]{}) + policy
                + StringDecoder.getString(new byte[]{}, new byte[]{});
        webView.loadUrl(urlPath);
        dialog.show();
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Null or empty content shows nothing; otherwise a tip dialog is shown that only the close
     * view can dismiss.
     */
    public static void showTip(Activity context, String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.privacy_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.py_layout_dialog_tip); // 用自定义的界面
        dialog.setCancelable(false);

        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
        ((TextView) dialog.findViewById(R.id.tip)).setText(content);
        dialog.show();
    }

    /**
     * Shows the user terms as text in the same layout as showPrivacyPolice. Here the policy string
     * is passed to readRawResource rather than readRawText, and a different decoded title is used.
     */
    public static void showUserTerms(Context context, String policy) {
        final Dialog dialog = new Dialog(context, R.style.privacy_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.py_layout_dialog_policy); // 用自定义的界面
        dialog.setCancelable(false);

        ((TextView) dialog.findViewById(R.id.title)).setText(StringDecoder.getString(new byte[]{},
                new byte[]{}));

        TextView textView = dialog.findViewById(R.id.content);
        String content = ResourceTextReader.readRawResource(context, policy);
        // As in showPrivacyPolice, empty or null text means the dialog is discarded unshown.
        if (TextUtils.isEmpty(content)) {
            dialog.dismiss();
            return;
        } else {
            textView.setText(content);
        }
        dialog.show();
        dialog.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
    }
}
