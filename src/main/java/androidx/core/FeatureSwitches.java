package androidx.core;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class FeatureSwitches {

    public synchronized static FeatureSwitches getInstance(){
        return InstanceHolder.instance;
    }

    private FeatureSwitches(){
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private boolean enabled = false;//默认关闭

    private final static class InstanceHolder {
        static final FeatureSwitches instance = new FeatureSwitches();
    }

    /**
     * 是否打开了开关
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setMode(int debug) {

    }

    public void setLevel(int level) {

    }

    public void setScale(double scale) {

    }


    public void setEnabled(int channel) {
        this.enabled = channel == 1;
    }


    public void setCount(int count) {

    }


    public void setRate(double rate) {

    }


    public void setLimit(int count) {
    }


}
