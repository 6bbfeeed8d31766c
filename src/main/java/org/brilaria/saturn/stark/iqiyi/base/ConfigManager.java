package org.brilaria.saturn.stark.iqiyi.base;

/**
 * The build's flags: this build shows its ads everywhere (not a split or restricted build) and shows banners.
 */
public class ConfigManager {

    public boolean bannerEnabled = true;

    private ConfigManager() {
    }

    private static final class InstanceHolder {
        static final ConfigManager instance = new ConfigManager();
    }

    public static synchronized ConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    // a split build waits for the location config before showing ads
    private boolean split = false;
    // a restricted build shows no ads
    private boolean ly = false;

    public boolean isSplit() {
        return split;
    }

    public boolean isLY() {
        return ly;
    }
}
