package org.brilaria.saturn.stark.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.unity3d.player.UnityPlayer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.brilaria.saturn.stark.iqiyi.R;

/**
 * Base of the game's host. gameType 0 is an H5 game: a WebView loading the url given to
 * setUGameUrl, whose page calls the "android" interface below. Any other gameType is the engine's
 * player, whose game calls the public hooks of this activity. Results posted as EventBean go back to
 * the game.
 */
public class MainActivity extends Activity {
    private static final String JS_BRIDGE = "android";
    private static final String JS_RESULT = "onNativeResult";
    private static final String UNITY_OBJECT = "GameManager";
    private static final String UNITY_METHOD = "OnNativeResult";

    protected int gameType;
    protected UnityPlayer mUnityPlayer;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate(this);
        if (gameType == 0) {
            mWebView = new WebView(this);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.addJavascriptInterface(new GameBridge(), JS_BRIDGE);
            setContentView(mWebView);
        } else {
            mUnityPlayer = new UnityPlayer(this);
            setContentView(mUnityPlayer);
            mUnityPlayer.requestFocus();
        }
        onPostCreate(this);
        EventBus.getDefault().register(this);
    }

    public void setUGameUrl(String url) {
        if (mWebView != null) {
            mWebView.loadUrl(url);
        }
    }

    /** Asks the user and runs onConfirm if they agree. */
    public void showDialog(Runnable onConfirm) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.game_dialog_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirm.run())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onBackPressed() {
        onPostBack(this);
    }

    /** A result for the game: every code goes back to the game; one without text also to onResultInsertData. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBean bean) {
        String invoke = bean.invoke == null ? "" : bean.invoke;
        if (mWebView != null) {
            mWebView.evaluateJavascript(JS_RESULT + "(" + bean.code + "," + JSONObject.quote(invoke) + ")", null);
        } else {
            UnityPlayer.UnitySendMessage(UNITY_OBJECT, UNITY_METHOD, bean.code + "," + invoke);
        }
        if (TextUtils.isEmpty(bean.invoke)) {
            onResultInsertData(bean.code);
        } else {
            onResultAdData();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }

    public void onPreCreate(Activity activity) {
    }

    public void onPostCreate(Activity activity) {
    }

    public void invoke(Activity activity, String invokeParams) {
    }

    public void onPostBack(Activity activity) {
    }

    public void onExit(Activity activity) {
    }

    public void evaluateJsToNativeH5(String tag, String invokeParams) {
    }

    public void evaluateJsToVideoH5(String invokeParams) {
    }

    public void onResultInsertData(int code) {
    }

    public void onResultAdData() {
    }

    /** The H5 game's calls; they arrive off the main thread and are handed to the hooks on it. */
    private class GameBridge {
        @JavascriptInterface
        public void invoke(String invokeParams) {
            runOnUiThread(() -> MainActivity.this.invoke(MainActivity.this, invokeParams));
        }

        @JavascriptInterface
        public void nativeH5(String tag, String invokeParams) {
            runOnUiThread(() -> evaluateJsToNativeH5(tag, invokeParams));
        }

        @JavascriptInterface
        public void videoH5(String invokeParams) {
            runOnUiThread(() -> evaluateJsToVideoH5(invokeParams));
        }

        @JavascriptInterface
        public void exit() {
            runOnUiThread(() -> onExit(MainActivity.this));
        }
    }
}
