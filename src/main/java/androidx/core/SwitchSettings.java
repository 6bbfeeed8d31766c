package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class SwitchSettings {

    public static synchronized SwitchSettings getInstance(){
        return InstanceHolder.instance;
    }

    private SwitchSettings(){
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private boolean enabled = false;//默认关闭

    private final static class InstanceHolder {
        static final SwitchSettings instance = new SwitchSettings();
    }

    /**
     * 是否打开了开关
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(int advertising) {
            this.enabled = advertising == 1;
    }

    public void setRate(double rate) {
    }

    public void setLimit(int limit) {

    }

    public void setCount(int count) {
    }

}
