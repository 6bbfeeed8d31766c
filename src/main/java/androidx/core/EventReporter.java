/*
 * Sends app analytics events through two sinks: each send method builds a fresh string-keyed map
 * holding the event fields and a millisecond timestamp from currentTimestamp. It passes that map
 * to MobclickAgent.onEventObject under a decoded event id, using the application context from
 * ApplicationUtils, and then hands the raw name, key and extra to a new ConfigFetcher2. The
 * methods differ in which fields enter the map and which ConfigFetcher2 method and arguments they
 * use. sendEventParams instead takes the event id and parameters from the caller and reports to
 * MobclickAgent alone, and the three pair methods feed it. Nothing mutable is shared between
 * calls, and the reporting steps catch Exception and print it rather than throwing.
 */
package androidx.core;

import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.util.ApplicationUtils;

/**
 * Holds only static methods and one static constant, so callers use it without an instance; each
 * call works on its own local map, so concurrent calls never share event data inside this class.
 */
public class EventReporter {
    private static final String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Wrapping the current milliseconds in a Date and reading getTime back returns the same value,
     * so the result equals System.currentTimeMillis(), milliseconds since the Unix epoch; a
     * reading of 1500 yields 1500. Stored in an Object map it is boxed to a Long, not formatted as
     * text.
     */
    private static long currentTimestamp() {
        return new Date(System.currentTimeMillis()).getTime();
    }

    /**
     * Reports an event whose map carries four entries: the name, the key after
     * ReportJson.mapKeyName, the extra string and the timestamp. The same extra is then forwarded
     * to ConfigFetcher2.reportEvent together with the unmapped name and key, so the two sinks see
     * the key in different forms.
     */
    public static void sendKeyedEvent(String name, String key, String extra) {
        // The map is created before the try and is local to the call, so every report starts from
        // an empty map and no entry carries over from one event into the next.
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            // Only the analytics map receives the translated key; if mapKeyName throws, the catch
            // below skips both sinks for this event.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            // The timestamp is taken while the map is built, before either sink runs, so it marks
            // when the event was assembled rather than when it was delivered.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // MobclickAgent is called before ConfigFetcher2, so an exception here, for example
            // while obtaining the context, means the second sink is never reached for this event.
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            // A new ConfigFetcher2 is created for each report; it receives the raw key, not the
            // mapped one, plus a decoded constant and the caller's extra.
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            // Errors are printed and swallowed, so callers never see a failure and the method
            // returns normally whether or not either sink ran.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as sendKeyedEvent but with three map entries (name, mapped key, timestamp) and no
     * extra argument; ConfigFetcher2 receives an empty string in the extra slot.
     */
    public static void sendViewEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            // An empty string, not null, fills the extra slot, so reportEvent gets the same four
            // arguments as in the methods that take an extra.
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same three entries and empty forwarded extra as sendViewEvent, so a caller that needs an
     * extra field recorded must use one of the three-argument methods instead.
     */
    public static void sendClickEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a fourth map entry whose key and value are both decoded constants, so that slot is
     * fixed rather than caller-supplied; ConfigFetcher2 still gets an empty extra, so the constant
     * pair reaches MobclickAgent only.
     */
    public static void sendStartEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            // Both the key and the value of this entry come from the decoder, not from the
            // arguments, so every call of this method reports the same pair.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three entries as in sendViewEvent; they are put in a fixed order, but HashMap keeps no
     * insertion order, so the receiving sink cannot rely on field order.
     */
    public static void sendOpenEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the three-entry pattern; the name is stored as given, so a null name becomes a null
     * map value, which HashMap accepts.
     */
    public static void sendCloseEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-entry pattern again; the method returns nothing, so callers cannot learn whether
     * MobclickAgent or ConfigFetcher2 accepted the event.
     */
    public static void sendStopEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same four-entry shape as sendStartEvent, with a decoded constant pair in the fourth slot and
     * an empty extra for ConfigFetcher2.
     */
    public static void sendPauseEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            // This constant pair sits between the mapped key and the timestamp; its key has to
            // differ from the other three keys, or the later put would replace one of them in the
            // map.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller's extra goes both into the analytics map and to ConfigFetcher2.reportEvent,
     * matching sendKeyedEvent step for step.
     */
    public static void sendTaggedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            // A null extra is stored as a null map value and passed on as null, since nothing here
            // substitutes an empty string the way the two-argument methods do.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-entry pattern with an empty forwarded extra, like sendViewEvent.
     */
    public static void sendResumeEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extra-carrying variant like sendTaggedEvent: four map entries, and the same extra forwarded
     * to reportEvent.
     */
    public static void sendClickTaggedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constant fourth entry and empty forwarded extra, as in sendStartEvent.
     */
    public static void sendFlaggedEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Another constant-entry variant; none of these methods delegates to a common helper, so
     * changing the shared layout means editing each of them separately.
     */
    public static void sendMarkedEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-entry pattern; ReportJson.mapKeyName receives the key exactly as passed, so any
     * handling of a null key is left to that method.
     */
    public static void sendViewPagerEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-entry pattern with an empty forwarded extra.
     */
    public static void sendRecordEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-entry pattern; like every reporting method here other than sendEventParams,
     * sendEmptyEvent and the pair methods, it reports to both MobclickAgent and ConfigFetcher2.
     */
    public static void sendLoggedEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-entry pattern; the name and raw key reach ConfigFetcher2 unchanged.
     */
    public static void sendBasicEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constant fourth entry as in sendStartEvent, with an empty forwarded extra.
     */
    public static void sendLabeledEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-entry pattern with an empty forwarded extra.
     */
    public static void sendSimpleEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Constant fourth entry and empty forwarded extra, as in sendStartEvent.
     */
    public static void sendTypedEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extra-carrying variant; the extra reaches both the analytics map and reportEvent.
     */
    public static void sendTrackedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes an extra but leaves it out of the analytics map: MobclickAgent sees only three
     * entries, while the extra goes to ConfigFetcher2.reportEventExtended, which also receives a
     * trailing empty string.
     */
    public static void sendTimedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            // reportEventExtended takes one more argument than reportEvent; the last one is passed
            // as an empty string here.
            new ConfigFetcher2().reportEventExtended(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as sendTimedEvent: three map entries, with the extra sent only to reportEventExtended.
     */
    public static void sendLoggedTaggedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEventExtended(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as sendTimedEvent; the extra never appears in the MobclickAgent map.
     */
    public static void sendExtendedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEventExtended(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as sendTimedEvent: three map entries, with the extra passed only to ConfigFetcher2.
     */
    public static void sendDetailedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEventExtended(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extra-carrying variant like sendTaggedEvent, using reportEvent rather than
     * reportEventExtended.
     */
    public static void sendStartTaggedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as sendTimedEvent: three map entries, and the extra is forwarded through
     * reportEventExtended.
     */
    public static void sendExtraEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEventExtended(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Extra-carrying variant; the extra reaches both sinks.
     */
    public static void sendPauseTaggedEvent(String name, String key, String extra) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three-entry pattern with an empty forwarded extra.
     */
    public static void sendPlainEvent(String name, String key) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ReportJson.mapKeyName(key));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
            new ConfigFetcher2().reportEvent(name, key, StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports an event whose id the caller chooses, together with the caller's parameters, to
     * MobclickAgent only; ConfigFetcher2 is not called. Each parameter key is prefixed, then one
     * decoded key maps to the event id and another to the timestamp. For params {a=1, b=2} the map
     * ends with four entries, two of them prefixed.
     */
    public static void sendEventParams(String eventId, Map<String, String> params) {
        // TextUtils.isEmpty is true for null and for a zero-length string, so either makes the
        // call a no-op before any map is built.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        Map<String, Object> hashMap = new HashMap<>();
        try {
            // A null params map throws here inside the try, so the error is printed and the event
            // is not sent; an empty map just skips the loop and still reports the event id and
            // timestamp.
            if (params.size() > 0) {
                // Every caller-supplied key is stored under a common prefix.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Values are copied as given, including nulls; because every key gets the same
                    // prefix, two distinct caller keys stay distinct after prefixing.
                    hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}) + entry.getKey(), entry.getValue());
                }
            }
            // These fixed entries are put after the caller's, so if a prefixed caller key equals
            // one of their keys, the fixed value replaces the caller's.
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            // Unlike the other methods, the caller's eventId itself is used as the MobclickAgent
            // event id rather than a decoded constant.
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(), eventId, hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes no arguments and reports only a constant pair plus the timestamp to MobclickAgent; no
     * ConfigFetcher2 report is made, and failures are printed as elsewhere.
     */
    public static void sendEmptyEvent() {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentTimestamp());
            hashMap.toString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            MobclickAgent.onEventObject(ApplicationUtils.getInstance().getContext(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Packs name and extra into a two-entry string map under decoded keys and hands it to
     * sendEventParams, which prefixes the keys, adds the event id and timestamp, and reports to
     * MobclickAgent only. This method has no try of its own, so errors are caught only inside
     * sendEventParams.
     */
    public static void sendTaggedPairEvent(String name, String extra) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        // The event id is decoded here; sendEventParams returns early without sending if that id
        // is null or empty.
        sendEventParams(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * Same shape as sendTaggedPairEvent, with its own decoded keys and event id; after
     * sendEventParams runs, the map holds two prefixed entries plus the event id and timestamp.
     */
    public static void sendTimedPairEvent(String name, String extra) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        sendEventParams(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }

    /**
     * Third two-entry wrapper; a null name or extra is kept as a null value and copied through
     * unchanged by sendEventParams.
     */
    public static void sendPairEvent(String name, String extra) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        sendEventParams(StringDecoder.decode(new byte[]{}, new byte[]{}), hashMap);
    }
}
