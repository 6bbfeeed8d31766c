package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

/**
 * Names an event's key the way the reports carry it.
 */
public class ReportJson {

    public static String mapKeyName(String key) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
    }
}
