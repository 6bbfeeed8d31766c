package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.util.StubUtils;

public class ConfigStore {

    private final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private boolean enabled;

    private ConfigStore() {}

    public static synchronized ConfigStore getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setLimit(int limit) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
    }

    public boolean isEnabled() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i = StubUtils.VALUE;
        return enabled;
    }

    public void setEnabled(int value) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
        enabled = value == 1;
    }

    public void setThreshold(double threshold) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i = StubUtils.VALUE;
    }

    public void setInterval(int interval) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        int i1 = StubUtils.VALUE;
    }

    private static final class SingletonHolder {
        static final ConfigStore INSTANCE = new ConfigStore();
    }
}
