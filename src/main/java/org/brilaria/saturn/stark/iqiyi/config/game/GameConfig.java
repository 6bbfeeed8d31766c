/*
 * Stores one shared set of game-ad settings. Integer flags become booleans, with only 1 counting
 * as on, and the three timeouts fall back to 5000 when unset. A raw values string is split into a
 * list, and nextValue walks that list in round-robin order. Its counter persists across calls on
 * the single instance, so after values changes the next pick is the old counter modulo the new
 * list size.
 */
package org.brilaria.saturn.stark.iqiyi.config.game;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class GameConfig {

    private boolean enabled;
    private int timeout;
    private String values;
    private int count;

    private int fetchTimeout;
    private int requestTimeout;
    private boolean primaryEnabled;
    private boolean secondaryEnabled;

    private int rotateIndex;//轮循序号

    private static final class InstanceHolder {
        static final GameConfig instance = new GameConfig();
    }

    private GameConfig() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static synchronized GameConfig getInstance() {
        return InstanceHolder.instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setRatio(double ratio) {
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled == 1;
    }

    /**
     * Zero, which is the field default before any setter runs, or a negative value yields 5000.
     * getRequestTimeout and getFetchTimeout use the same fallback.
     */
    public int getTimeout() {
        if (timeout <= 0) {
            return 5000;
        }
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getRequestTimeout() {
        if (requestTimeout <= 0) {
            return 5000;
        }
        return requestTimeout;
    }

    public void setRequestTimeout(int requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public int getFetchTimeout() {
        if (fetchTimeout <= 0) {
            return 5000;
        }
        return fetchTimeout;
    }

    public void setFetchTimeout(int fetchTimeout) {
        this.fetchTimeout = fetchTimeout;
    }

    public boolean isPrimaryEnabled() {
        return primaryEnabled;
    }

    public void setPrimaryEnabled(int primaryEnabled) {
        this.primaryEnabled = primaryEnabled == 1;
    }

    public boolean isSecondaryEnabled() {
        return secondaryEnabled;
    }

    public void setSecondaryEnabled(int secondaryEnabled) {
        this.secondaryEnabled = secondaryEnabled == 1;
    }

    /**
     * Builds a new list from the current string on every call. A null or empty string gives an
     * empty list, and a string without the separator becomes a single element.
     */
    public List<String> getValues() {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(values)) {
            if (values.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                Collections.addAll(list, values.split(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                list.add(values);
            }
        }
        return list;
    }

    public String nextValue() {
        try {
            List<String> values = getValues();
            if (!values.isEmpty()) {
                // Example: with three entries and rotateIndex 4, entry 4 % 3 = 1 is returned and
                // the counter moves to 5.
                int i = rotateIndex % values.size();
                rotateIndex += 1;
                return values.get(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty list or any exception thrown above yields the empty string rather than null.
        return "";
    }
}
