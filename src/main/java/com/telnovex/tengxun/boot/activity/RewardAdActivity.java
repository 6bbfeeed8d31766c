/*
 * Transparent screen that plays a cached rewarded video and reports the reward over EventBus.
 * Intent extras supply the invoke params and type. showRewardVideo tries RewardManager first; if
 * that fails, showTRewardVideo tries TRewardManager. Each attempt arms a 5 s message that closes
 * the screen unless the ad shows first. On reward, an EventBean built from the type and params is
 * posted on the UI thread. The screen finishes on close, on failure of the second source, on
 * timeout or when the activity restarts.
 */
package com.telnovex.tengxun.boot.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.telnovex.tengxun.boot.R;

import org.greenrobot.eventbus.EventBus;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.callback.ShowAdCallback;
import org.brilaria.saturn.stark.iqiyi.iqiyisdk.manager.RewardManager;
import org.brilaria.saturn.stark.iqiyi.topon.manager.TRewardManager;
import org.brilaria.saturn.stark.ui.EventBean;

public class RewardAdActivity extends Activity {

    private static final String TAG = "RewardAdActivity";

    /**
     * Both fields stay null when their intent extra is absent.
     */
    private String mInvokeParams;
    private String mInvokeType;

    /**
     * Handles only message -1, which closes the screen when an ad has not shown in time.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == -1) {
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.faker_layout_transparent_ad_load);

        if (getIntent().hasExtra("key_invoke_params")) {
            mInvokeParams = getIntent().getStringExtra("key_invoke_params");
        }
        if (getIntent().hasExtra("key_invoke_type")) {
            mInvokeType = getIntent().getStringExtra("key_invoke_type");
        }

        showRewardVideo();
    }

    private void showRewardVideo() {
        // The 5000 ms timeout is armed before the ad is requested; onAdShow and onClose cancel it.
        mHandler.sendEmptyMessageDelayed(-1, 5 * 1000);
        RewardManager.getInstance().showCacheAd(this, new ShowAdCallback() {
            @Override
            public void loadFail(String msg) {
                // A failure of the first source hands over to the second, which re-arms the
                // timeout.
                showTRewardVideo();
            }

            @Override
            public void onAdShow() {
                mHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onClose() {
                mHandler.removeCallbacksAndMessages(null);
                finish();
            }

            @Override
            public void onReward() {
                Log.e(TAG, String.format("mInvokeParams=%s", mInvokeParams));
                // The event is built and posted on the UI thread.
                runOnUiThread(() -> {
                    EventBean eventBean = new EventBean();
                    // Maps the invoke type to an event code. Focus gives 100014 with "_true"
                    // appended, so "abc" becomes "abc_true". Send gives 100015 and html gives
                    // 100016. Any other type, or none, is posted with the code left unset.
                    if ("key_invoke_type_focus".equals(mInvokeType)) {
                        eventBean.code = 100014;
                        eventBean.invoke = mInvokeParams + "_true";
                    } else if ("key_invoke_type_send".equals(mInvokeType)) {
                        eventBean.code = 100015;
                        eventBean.invoke = mInvokeParams;
                    } else if ("key_invoke_type_html".equals(mInvokeType)) {
                        eventBean.code = 100016;
                        eventBean.invoke = mInvokeParams;
                    }
                    EventBus.getDefault().post(eventBean);
                });
            }
        });
    }

    private void showTRewardVideo() {
        // Clears the first source's pending timeout and arms a fresh, full 5 s one.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(-1, 5 * 1000);
        TRewardManager.getInstance().showCacheAd(this, new ShowAdCallback() {
            @Override
            public void loadFail(String msg) {
                // Only the second source shows a failure toast; reaching this point means both
                // sources failed.
                Toast.makeText(RewardAdActivity.this,
                        "广告加载失败,请稍后再试!", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onAdShow() {
                mHandler.removeCallbacksAndMessages(null);
            }

            @Override
            public void onClose() {
                mHandler.removeCallbacksAndMessages(null);
                finish();
            }

            @Override
            public void onReward() {
                Log.e(TAG, String.format("mInvokeParams=%s", mInvokeParams));
                runOnUiThread(() -> {
                    EventBean eventBean = new EventBean();
                    // Same type-to-code mapping as the first source uses.
                    if ("key_invoke_type_focus".equals(mInvokeType)) {
                        eventBean.code = 100014;
                        eventBean.invoke = mInvokeParams + "_true";
                    } else if ("key_invoke_type_send".equals(mInvokeType)) {
                        eventBean.code = 100015;
                        eventBean.invoke = mInvokeParams;
                    } else if ("key_invoke_type_html".equals(mInvokeType)) {
                        eventBean.code = 100016;
                        eventBean.invoke = mInvokeParams;
                    }
                    EventBus.getDefault().post(eventBean);
                });
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this stopped screen, for example after leaving through the ad, cancels
        // the timeout and closes it.
        mHandler.removeCallbacksAndMessages(null);
        finish();
    }
}
