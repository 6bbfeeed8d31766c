/*
 * Keeps the process-wide singleton that starts online ad-ID fetches and limits their retries.
 * fetchConfig queues a ConfigFetchTask on ThreadPoolManager. When a task fails, it calls
 * scheduleRetry, which posts message 257 to a main-looper Handler, and five seconds later the
 * handler queues a fresh task. releaseHandler clears and drops the handler once a reply reaches
 * parsing, which ends the retry cycle.
 */
package androidx.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.AdId;

/**
 * 获取在线广告ID
 */

public class OnlineConfigManager {

    /**
     * The application context is kept so the singleton does not hold on to a caller's Activity.
     */
    final Context appContext;

    private static volatile OnlineConfigManager sInstance;

    /**
     * Touched only inside handleMessage on the main thread and never reset, so the limit covers
     * the manager's whole life.
     */
    private int retryCount = 0;

    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (257 == msg.what) {
                // The check runs before the increment: counts 0 through 3 each queue a task, so
                // there are at most four retries.
                if (retryCount > 3) {
                    return;
                }
                ThreadPoolManager.getInstance().execute(new ConfigFetchTask(OnlineConfigManager.this));
                retryCount++;
            }
        }
    };

    private OnlineConfigManager(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * A missing unit array gives an empty list. For a missing key, optDouble yields NaN, optInt 0
     * and optString "".
     */
    static List<AdId> parseAdItems(OnlineConfigManager configManager, JSONObject platformJson) {
        List<AdId> list = new ArrayList<>();
        JSONArray units = platformJson.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (int i = 0; units != null && i < units.length(); i++) {
            JSONObject obj = units.optJSONObject(i);
            String adId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            double ecpm = obj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            double price = obj.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int status = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            list.add(new AdId(adId, ecpm, status, price));
        }
        return list;
    }

    /**
     * Releasing is permanent for this instance; fetchConfig still works afterward because it does
     * not use the handler.
     */
    static void releaseHandler(OnlineConfigManager configManager) {
        if (configManager.handler != null) {
            configManager.handler.removeCallbacksAndMessages(null);
            configManager.handler = null;
        }
    }

    static void scheduleRetry(OnlineConfigManager configManager) {
        if (configManager.handler != null) {
            // The 5 * 1000 ms gives a five-second delay, measured on the main looper.
            configManager.handler.sendEmptyMessageDelayed(257, 5 * 1000);
        }
    }

    /**
     * Lazy double-checked creation; sInstance is volatile, so a thread that sees it non-null also
     * sees the built object. Only the first caller's context is used.
     */
    public static OnlineConfigManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (StringDecoder.decode(new byte[]{}, new byte[]{})) {
                if (sInstance == null) {
                    sInstance = new OnlineConfigManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Queues a task directly, without touching retryCount, so this call is not counted against the
     * retry limit.
     */
    public void fetchConfig() {
        ThreadPoolManager.getInstance().execute(new ConfigFetchTask(OnlineConfigManager.this));
    }

}
