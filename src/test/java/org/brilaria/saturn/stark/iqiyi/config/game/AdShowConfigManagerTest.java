/*
 * Checks how AdShowConfigManager.isAdAllOpen combines the master ad switch with the location
 * switch and the build's split and ly flags. The flags are written by reflection into the shared
 * ConfigManager singleton. Both managers are singletons that carry over between tests, so tearDown
 * puts the location back to 0 and both flags back to false.
 */
package org.brilaria.saturn.stark.iqiyi.config.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.brilaria.saturn.stark.iqiyi.base.ConfigManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AdShowConfigManagerTest {

    @After
    public void tearDown() {
        AdShowConfigManager.getInstance().setAdLocation(0);
        buildFlags(false, false);
    }

    /**
     * Sets the private split and ly fields on the shared ConfigManager by reflection; they stay
     * set until tearDown clears them.
     */
    private static void buildFlags(boolean split, boolean ly) {
        ReflectionHelpers.setField(ConfigManager.getInstance(), "split", split);
        ReflectionHelpers.setField(ConfigManager.getInstance(), "ly", ly);
    }

    // this build is neither split nor LY: only the master switch counts, the location switch does not
    @Test
    public void adsAreOpenOnlyWhenTheMasterSwitchIsOne() {
        AdShowConfigManager config = AdShowConfigManager.getInstance();
        config.setAdAllOpen(1);
        // Location 1 is set but has no effect in this build, whereas in a split build it closes
        // ads.
        config.setAdLocation(1);
        assertTrue(config.isAdAllOpen());
        // Master values 2 and 0 are both checked, and each gives false.
        config.setAdAllOpen(2);
        assertFalse(config.isAdAllOpen());
        config.setAdAllOpen(0);
        assertFalse(config.isAdAllOpen());
    }

    // a split build also needs the location switch (0 opens it); an LY build shows none
    @Test
    public void splitBuildAlsoNeedsTheLocation_lyBuildShowsNone() {
        AdShowConfigManager config = AdShowConfigManager.getInstance();
        config.setAdAllOpen(1);
        buildFlags(true, false);
        config.setAdLocation(1);
        assertFalse(config.isAdAllOpen());
        config.setAdLocation(0);
        assertTrue(config.isAdAllOpen());
        buildFlags(false, true);
        assertFalse(config.isAdAllOpen());
    }
}
