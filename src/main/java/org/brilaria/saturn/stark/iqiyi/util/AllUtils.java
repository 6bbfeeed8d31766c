package org.brilaria.saturn.stark.iqiyi.util;

import androidx.core.EventReporter;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

import java.util.Random;

public class AllUtils {

    /**
     * false: this build uses the sign-in service, so GameActivity sets it up and starts a guest login.
     */
    private static final boolean DL = false;

    /**
     * Shuffles the array in place (Fisher-Yates).
     */
    public static void shuffleArray(String[] array) {
        Random random = new Random();
        for (int i = array.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            String tmp = array[i];
            array[i] = array[j];
            array[j] = tmp;
        }
    }

    public static boolean getDl() {
        return DL;
    }

    /**
     * Reports that the splash ad's view is about to show.
     */
    public static void showSplashView() {
        EventReporter.sendViewEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
