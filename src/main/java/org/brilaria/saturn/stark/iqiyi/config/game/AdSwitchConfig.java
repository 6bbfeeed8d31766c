/*
 * Holds one process-wide ad on/off switch, set from an integer flag where only 1 counts as on.
 * isAdEnabled reports it, and when ConfigManager reports split mode it also requires
 * AdShowConfigManager's location check.
 */
package org.brilaria.saturn.stark.iqiyi.config.game;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.base.ConfigManager;

public class AdSwitchConfig {

    private boolean enabled;

    private AdSwitchConfig() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static final class InstanceHolder {
        static final AdSwitchConfig instance = new AdSwitchConfig();
    }

    public static synchronized AdSwitchConfig getInstance() {
        return InstanceHolder.instance;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled == 1;
    }

    public void setSpare(int value) {

    }

    public void setReserved(int value) {

    }

    /**
     * Example: with enabled true but isAdLocation false, split mode gives false and non-split mode
     * gives true.
     */
    public boolean isAdEnabled() {
        if (ConfigManager.getInstance().isSplit()) {
            return enabled && AdShowConfigManager.getInstance().isAdLocation();
        }
        return enabled;
    }
}
