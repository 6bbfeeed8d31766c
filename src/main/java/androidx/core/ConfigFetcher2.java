package androidx.core;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.util.ApplicationUtils;
import org.brilaria.saturn.stark.iqiyi.util.DesCipher;

/**
 * Posts event reports to the report server.
 */
public class ConfigFetcher2 {

    public void reportEvent(String name, String key, String type, String extra) {
        reportEventExtended(name, key, type, extra, "");
    }

    public void reportEventExtended(String name, String key, String type, String extra, String more) {
        final HashMap<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), more);
        ThreadPoolManager.getInstance().execute(new Task() {
            @Override
            public void execute() {
                post(map);
            }
        });
        // the throttle counts each reported event
        ThrottleManager.getInstance().onEvent(key);
    }

    // posts the entries with the device's info, encrypted; true when the server replied
    boolean post(Map<String, ?> map) {
        String body = JsonEncoder.buildInfoJson(map).toString();
        try {
            body = DesCipher.encrypt(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = HttpUtils.postRequest(ApplicationUtils.getInstance().getContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), body.getBytes());
        return !TextUtils.isEmpty(result);
    }
}
