package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class ConfigStore {

    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean enabled;

    private ConfigStore() {}

    public static synchronized ConfigStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setLimit(int limit) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public boolean isEnabled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return enabled;
    }

    public void setEnabled(int value) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        enabled = value == 1;
    }

    public void setThreshold(double threshold) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setInterval(int interval) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static final class SingletonHolder {
        static final ConfigStore INSTANCE = new ConfigStore();
    }
}
