package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class PrivacyToggle {

    public static synchronized PrivacyToggle getInstance() {
        return InstanceHolder.instance;
    }

    private PrivacyToggle() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private boolean enabled = false;

    private final static class InstanceHolder {
        static final PrivacyToggle instance = new PrivacyToggle();
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled == 1;
    }

    public void setRatio(double ratio) {
    }

    public void setMode(int mode) {
    }

    public void setLevel(int level) {
    }
}
