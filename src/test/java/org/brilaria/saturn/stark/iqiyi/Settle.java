package org.brilaria.saturn.stark.iqiyi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

/**
 * Lets work on the pool threads finish and hand its results to the main looper (bounded wait).
 */
public final class Settle {

    private Settle() {
    }

    public static void settle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
