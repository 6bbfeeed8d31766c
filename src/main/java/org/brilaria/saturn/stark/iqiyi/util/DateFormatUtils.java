package org.brilaria.saturn.stark.iqiyi.util;

/**
 * Marker value that callers read and drop.
 */
public class DateFormatUtils {
    public static final int ZERO = 0;
}
