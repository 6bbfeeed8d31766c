package org.brilaria.saturn.stark.iqiyi.config.game;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdShowConfigManagerTest {

    @After
    public void tearDown() {
        AdShowConfigManager.getInstance().setAdLocation(0);
    }

    // this build is neither split nor LY: only the master switch counts, the location switch does not
    @Test
    public void adsAreOpenOnlyWhenTheMasterSwitchIsOne() {
        AdShowConfigManager config = AdShowConfigManager.getInstance();
        config.setAdAllOpen(1);
        config.setAdLocation(1);
        assertTrue(config.isAdAllOpen());
        config.setAdAllOpen(2);
        assertFalse(config.isAdAllOpen());
        config.setAdAllOpen(0);
        assertFalse(config.isAdAllOpen());
    }
}
