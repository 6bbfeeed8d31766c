/*
 * Wraps one app-wide SharedPreferences file for boolean flags, stored in private mode. Its name is
 * the package name followed by a suffix from StringDecoder.decode.
 */
package org.brilaria.saturn.stark.iqiyi.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;

public class PreferenceHelper {

    private static PreferenceHelper instance;
    private Context appContext;
    private SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        // The application context is kept so that the static instance does not hold the caller's
        // activity.
        this.appContext = context.getApplicationContext();
        initPreferences();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored.
     */
    public static synchronized PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceHelper(context);
        }
        return instance;
    }

    private void initPreferences() {
        // Prefixed with the package name so the consent file never shares its name with the
        // file MmStorageUtils moves into MMKV and clears.
        preferences = appContext.getSharedPreferences(appContext.getPackageName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public void setBoolean(String key, boolean value) {
        // apply writes to disk asynchronously, but later reads in this process see the value at
        // once.
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // A key that was never set reads as false.
        return preferences.getBoolean(key, false);
    }

}
