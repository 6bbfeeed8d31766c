package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class AdConfig {

    public static synchronized AdConfig getInstance() {
        return InstanceHolder.instance;
    }

    private AdConfig() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private final static class InstanceHolder {
        static final AdConfig instance = new AdConfig();
    }

    public void setLimit(int limit) {
    }

    public void setLevel(int level) {
    }

    public void setMode(int mode) {
    }

    public void setCount(int count) {
    }

    public void setTimeout(int timeout) {
    }

    public void setValue(int value) {
    }
}
