/*
 * Keeps one String in a lazily created, process-wide singleton; the value is null until setValue
 * runs, and each setValue call replaces the stored value.
 */
package org.brilaria.saturn.stark.iqiyi.config.game;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class ValueStore {

    private static final class ValueHolder {
        static final ValueStore instance = new ValueStore();
    }

    private String value;

    private ValueStore() {
         StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static synchronized ValueStore getInstance() {
        return ValueHolder.instance;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
