package org.brilaria.saturn.stark.iqiyi.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

/**
 * The DES the config and report servers speak: text in, Base64 text out, and back.
 */
public class DesCipher {

    private static final String KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    // DES takes eight key bytes: the key's first eight, padded with zeros when shorter
    private static Cipher cipher(int mode) throws Exception {
        DESKeySpec spec = new DESKeySpec(Arrays.copyOf(KEY.getBytes(StandardCharsets.UTF_8), 8));
        SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(spec);
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(mode, key);
        return cipher;
    }

    public static String encrypt(String text) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    public static String decrypt(String text) throws Exception {
        byte[] data = cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP));
        return new String(data, StandardCharsets.UTF_8);
    }
}
