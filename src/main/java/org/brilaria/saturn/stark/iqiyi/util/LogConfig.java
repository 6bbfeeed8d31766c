package org.brilaria.saturn.stark.iqiyi.util;

/**
 * Marker log level that callers read and drop.
 */
public class LogConfig {
    public static final int level = 0;
}
