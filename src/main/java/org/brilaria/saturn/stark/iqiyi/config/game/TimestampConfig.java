/*
 * Keeps one shared long value that callers set and read through the lazily created instance. It is
 * 0 until setValue is called, and nothing here validates or stores it elsewhere.
 */
package org.brilaria.saturn.stark.iqiyi.config.game;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class TimestampConfig {

    private long value;

    private TimestampConfig() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static final class InstanceHolder {
        static final TimestampConfig instance = new TimestampConfig();
    }

    public static synchronized TimestampConfig getInstance() {
        return InstanceHolder.instance;
    }

    public long getValue() {
        return value;
    }

    public void setValue(long value) {
        this.value = value;
    }
}
