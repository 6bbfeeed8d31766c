/*
 * Singleton that fetches an ad configuration from a server: a pool task builds JSON from stored
 * location values, encrypts it, posts it, then decrypts and parses the reply. A status of 200 sets
 * the ad location on AdShowConfigManager, and every outcome is reported through EventReporter. An
 * empty reply or a failed decryption schedules a retry through a main-looper Handler. Any reply
 * that decrypts to non-empty text cancels retries for good by clearing that Handler.
 */
package androidx.core;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.config.game.AdShowConfigManager;
import org.brilaria.saturn.stark.iqiyi.util.DesCipher;

public class ConfigLoader2 {

    /**
     * volatile is required for the double-checked locking in getInstance to publish a fully built
     * instance.
     */
    private static volatile ConfigLoader2 instance = null;
    private final Context appContext;
    private int retryCount = 0;
    private HashMap<String, Object> locationParams = new HashMap<>();
    // Re-sends the config request while retries remain.
    private Handler retryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (257 == msg.what) {
                // Each message calls requestConfig and then increments the count, so counts 0
                // through 3 each allow a retry and a fifth message at count 4 stops; at most four
                // retries follow the first request.
                if (retryCount > 3) {
                    return;
                }
                requestConfig();
                retryCount++;
            }
        }
    };

    public static ConfigLoader2 getInstance(Context context) {
        if (instance == null) {
            // The lock is the object returned by StringDecoder.decode, and the second null check
            // stops two threads that both passed the first check from building two instances.
            synchronized (StringDecoder.decode(new byte[]{}, new byte[]{})) {
                if (instance == null) {
                    instance = new ConfigLoader2(context);
                }
            }
        }
        return instance;
    }

    private ConfigLoader2(Context context) {
        // Only the application context is kept, so the singleton holds no Activity.
        this.appContext = context.getApplicationContext();
    }

    public void requestConfig() {
        ThreadPoolManager.getInstance().execute(new Task() {
            @Override
            public void execute() {
                // Reads whatever updateLocation last stored; before any update the map is empty.
                JSONObject jsonObject = JsonEncoder.buildInfoJson(locationParams);
                String params = jsonObject.toString();
                try {
                    params = DesCipher.encrypt(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String result = HttpUtils.postRequest(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), params.getBytes());
                // No reply schedules a retry and reports, but retries stay enabled.
                if (TextUtils.isEmpty(result)) {
                    scheduleRetry(ConfigLoader2.this);
                    reportEvent(ConfigLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    String realResult = null;
                    try {
                        realResult = DesCipher.decrypt(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        scheduleRetry(ConfigLoader2.this);
                        reportEvent(ConfigLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if (TextUtils.isEmpty(realResult)) {
                        scheduleRetry(ConfigLoader2.this);
                        reportEvent(ConfigLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    try {
                        JSONObject responseJson = new JSONObject(realResult);
                        // Only status 200 changes the ad location; any other status falls through
                        // to cancelRetry without a report.
                        if (responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) == 200) {
                            AdShowConfigManager.getInstance().setAdLocation(responseJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            reportEvent(ConfigLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}), responseJson.toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        reportEvent(ConfigLoader2.this, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Also nulls the handler, so later scheduleRetry calls do nothing and no
                    // further retry can happen.
                    cancelRetry(ConfigLoader2.this);
                }
            }
        });
    }

    /**
     * Sends one event whose two parameters are the caller tag and the result text.
     */
    static void reportEvent(ConfigLoader2 configLoader, String caller, String result) {
        HashMap<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), caller);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        EventReporter.sendEventParams(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
    }

    static void scheduleRetry(ConfigLoader2 configLoader) {
        Handler retryHandler = configLoader.retryHandler;
        if (retryHandler != null) {
            // Delays each retry by 5000 ms on the main looper.
            retryHandler.sendEmptyMessageDelayed(257, 5000L);
        }
    }

    static void cancelRetry(ConfigLoader2 configLoader) {
        Handler retryHandler = configLoader.retryHandler;
        if (retryHandler != null) {
            // Passing null removes every pending message and callback, including queued retries.
            retryHandler.removeCallbacksAndMessages(null);
            configLoader.retryHandler = null;
        }
    }

    /**
     * Overwrites the previous values, which the next request picks up; location must not be null.
     */
    public void updateLocation(Location location) {
        locationParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location.getLongitude());
        locationParams.put(StringDecoder.decode(new byte[]{}, new byte[]{}), location.getLatitude());
    }
}
