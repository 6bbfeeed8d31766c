package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class AdSettings {

    public static synchronized AdSettings getInstance() {
        return InstanceHolder.instance;
    }

    private AdSettings() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private final static class InstanceHolder {
        static final AdSettings instance = new AdSettings();
    }

    public void setCount(int count) {
    }

    public void setRatio(double ratio) {
    }

    public void setLimit(int limit) {
    }

    public void setDelay(int delay) {
    }

    public void setLevel(int level) {
    }
}
