package org.brilaria.saturn.stark.iqiyi.util;

/**
 * Marker values that callers read and drop.
 */
public class StubUtils {
    public static int stubValue = 0;
    public static int level = 0;
    public static int logLevel = 0;
    public static int value = 0;
    public static int VALUE = 0;

    public static void noop() {
    }
}
