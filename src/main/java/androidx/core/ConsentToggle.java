package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class ConsentToggle {

    public static synchronized ConsentToggle getInstance() {
        return InstanceHolder.instance;
    }

    private ConsentToggle() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private boolean enabled = false;

    private final static class InstanceHolder {
        static final ConsentToggle instance = new ConsentToggle();
    }

    public void setMode(int mode) {
    }

    public void setRatio(double ratio) {
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled == 1;
    }

    public void setLevel(int level) {
    }
}
