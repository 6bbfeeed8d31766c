/*
 * Tests the round-robin id rotation of AdIdManager and AdIdTManager and how their setters treat
 * empty input.
 */
package org.brilaria.saturn.stark.iqiyi.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AdIdManagerTest {

    @Test
    public void roundRobinVisitsEveryIdThenWraps() {
        AdIdManager ids = AdIdManager.getInstance();
        ids.setRewardId(new String[]{"a", "b", "c"});
        Set<String> seen = new HashSet<>();
        // Three calls over three ids return each id once, and the fourth call wraps back to the
        // first. That first AdId then reports enabled as false.
        AdId first = ids.getRewardIdRound();
        seen.add(first.adId);
        seen.add(ids.getRewardIdRound().adId);
        seen.add(ids.getRewardIdRound().adId);
        assertEquals(3, seen.size());
        assertEquals(first, ids.getRewardIdRound());
        assertFalse(first.enabled);
    }

    @Test
    public void emptyInputKeepsTheIdsAndNetworksRotateApart() {
        AdIdManager ids = AdIdManager.getInstance();
        AdIdTManager tIds = AdIdTManager.getInstance();
        ids.setInterstitalIds(new String[]{"x", "y"});
        // Empty and null arrays leave the two ids set before in place.
        ids.setInterstitalIds(new String[0]);
        ids.setInterstitalIds(null);
        assertEquals(2, ids.getInterstitalIds().size());

        tIds.setInterstitalIds(new String[]{"t1", "t2"});
        AdId next = ids.getInterstitalIdRound();
        tIds.getInterstitalIdRound();
        tIds.getInterstitalIdRound();
        tIds.getInterstitalIdRound();
        // Three turns of AdIdTManager do not move AdIdManager's index. With two ids, AdIdManager's
        // next id still differs from the one it returned before.
        assertNotEquals(next, ids.getInterstitalIdRound());
    }
}
