/*
 * Two stand-alone helpers, one reading the device's Android id and one hashing text to hex MD5;
 * each returns "" instead of throwing.
 */
package org.brilaria.saturn.stark.iqiyi.util;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class DeviceUtils {

    /**
     * The device's id (its Android id), or "" when it can not be read.
     */
    public static String getDeviceId(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            // Any failure, including a null context, yields "" rather than an exception.
            return "";
        }
    }

    /**
     * Lower-case hex MD5 of the text.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns each signed byte into 0..255, so byte -1 prints as "ff"; the
                // 16-byte digest gives 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
