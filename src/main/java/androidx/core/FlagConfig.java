package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class FlagConfig {

    public static synchronized FlagConfig getInstance() {
        return InstanceHolder.instance;
    }

    private FlagConfig() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private boolean enabled = false;

    private final static class InstanceHolder {
        static final FlagConfig instance = new FlagConfig();
    }

    public void setDelay(int delay) {
    }

    public void setThreshold(double threshold) {
    }

    public void setLimit(int limit) {
    }

    public void setRatio(double ratio) {
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled == 1;
    }

    public void setVisible(int visible) {
    }

    public void setLevel(int level) {
    }
}
