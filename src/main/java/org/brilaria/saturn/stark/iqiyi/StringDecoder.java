package org.brilaria.saturn.stark.iqiyi;

import java.nio.charset.StandardCharsets;

/**
 * Gives the text of the bytes as they stand; the second array is not used. Empty arrays give "".
 */
public class StringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return getString(data, key);
    }

    public static String getString(byte[] data, byte[] key) {
        if (data == null || data.length == 0) {
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
