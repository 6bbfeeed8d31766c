package org.brilaria.saturn.stark.iqiyi.util;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper, shared by code that posts work to the main thread.
 */
public class MainHandlerHelper {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());
}
