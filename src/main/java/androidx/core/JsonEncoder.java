package androidx.core;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.brilaria.saturn.stark.iqiyi.StringDecoder;

/**
 * Builds the body of a request to the config and report servers: the device's info plus the caller's entries.
 */
public class JsonEncoder {

    public static JSONObject buildInfoJson(Map<String, ?> map) {
        JSONObject json = new JSONObject();
        try {
            DeviceInfo info = DeviceInfoManager.getInstance().getDeviceInfo();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getPackageName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAppName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getVersionName());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getVersionCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getInstallTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getFirstRunTime());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getUuid());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getBrand());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getModel());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getAndroidId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getOsVersion());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDeviceId());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getCachedValueA());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getCachedValueB());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getOaid());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), info.getDeviceIdMd5());
            if (map != null) {
                for (Map.Entry<String, ?> entry : map.entrySet()) {
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
