/*
 * Checks that EventReporter passes a named event to MobclickAgent with each parameter key
 * prefixed, and that it drops an event with an empty name.
 */
package androidx.core;

import static org.junit.Assert.assertEquals;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {

    @Test
    public void eventParams_reachAnalyticsUnderPrefixedKeys_unnamedEventDropped() {
        // The list is cleared first so events from other tests do not count.
        MobclickAgent.events.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "no reply");
        EventReporter.sendEventParams("config_result", params);
        EventReporter.sendEventParams("", params);

        // The empty-named event was not recorded, which leaves only config_result.
        assertEquals(1, MobclickAgent.events.size());
        // events holds each event as its name mapped to its parameters.
        Map.Entry<String, Map<String, Object>> event = MobclickAgent.events.get(0);
        assertEquals("config_result", event.getKey());
        // the prefix is one of the code's hidden strings
        assertEquals("no reply", event.getValue().get(StringDecoder.decode(new byte[]{}, new byte[]{}) + "status"));
    }
}
