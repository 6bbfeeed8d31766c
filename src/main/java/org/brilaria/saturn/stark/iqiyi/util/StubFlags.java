package org.brilaria.saturn.stark.iqiyi.util;

/**
 * Marker flag that callers read and drop.
 */
public class StubFlags {
    public static final int FLAG = 0;
}
