// Stand-in for the MMKV key-value store (the served library needs a native lib the JVM can't load):
// one store per id, kept in a file under the root dir given to initialize(), so values outlive the process.
// As MMKV does, an empty key is refused: encode stores nothing and returns false, decode gives the default.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    private static String rootDir;

    // each value is kept as its type's letter followed by its text
    private final Properties values = new Properties();
    private final File file;

    private MMKV(File file) {
        this.file = file;
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String initialize(Context context, String root, MMKVLogLevel logLevel) {
        rootDir = root;
        return root;
    }

    /**
     * This stub ignores mode, and each call opens a new instance with its own copy of the file,
     * unlike MMKV, which shares one instance per id.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (rootDir == null) {
            throw new IllegalStateException("MMKV.initialize() has not been called");
        }
        return new MMKV(new File(rootDir, "mmkv_" + mmapID));
    }

    private synchronized boolean put(String key, char type, Object value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // The stored letter must match on decode, so a read with another type's decode gives the
        // default here; MMKV keeps no type with a value.
        values.setProperty(key, type + String.valueOf(value));
        return save();
    }

    private synchronized String get(String key, char type) {
        String v = TextUtils.isEmpty(key) ? null : values.getProperty(key);
        return v != null && v.charAt(0) == type ? v.substring(1) : null;
    }

    private synchronized boolean save() {
        try {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                values.store(out, null);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean encode(String key, int value) {
        return put(key, 'i', value);
    }

    public boolean encode(String key, long value) {
        return put(key, 'l', value);
    }

    public boolean encode(String key, float value) {
        return put(key, 'f', value);
    }

    public boolean encode(String key, double value) {
        return put(key, 'd', value);
    }

    public boolean encode(String key, boolean value) {
        return put(key, 'b', value);
    }

    public boolean encode(String key, String value) {
        if (value == null) {
            remove(key);
            return !TextUtils.isEmpty(key);
        }
        return put(key, 's', value);
    }

    public int decodeInt(String key, int defaultValue) {
        String v = get(key, 'i');
        return v == null ? defaultValue : Integer.parseInt(v);
    }

    public long decodeLong(String key, long defaultValue) {
        String v = get(key, 'l');
        return v == null ? defaultValue : Long.parseLong(v);
    }

    public float decodeFloat(String key, float defaultValue) {
        String v = get(key, 'f');
        return v == null ? defaultValue : Float.parseFloat(v);
    }

    public double decodeDouble(String key, double defaultValue) {
        String v = get(key, 'd');
        return v == null ? defaultValue : Double.parseDouble(v);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String v = get(key, 'b');
        return v == null ? defaultValue : Boolean.parseBoolean(v);
    }

    public String decodeString(String key, String defaultValue) {
        String v = get(key, 's');
        return v == null ? defaultValue : v;
    }

    // the removal is written at once, as MMKV does; commit()/apply() are there for the editor-style call
    public synchronized MMKV remove(String key) {
        if (!TextUtils.isEmpty(key)) {
            values.remove(key);
            save();
        }
        return this;
    }

    public boolean commit() {
        return true;
    }

    public void apply() {
    }

    public synchronized void clearAll() {
        values.clear();
        save();
    }

    public int importFromSharedPreferences(SharedPreferences preferences) {
        int count = 0;
        for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
            Object v = e.getValue();
            // This stub copies only int, long, float, boolean and String values and skips and does
            // not count a Set<String>, unlike MMKV, which imports string sets too.
            if (v instanceof Integer) encode(e.getKey(), (Integer) v);
            else if (v instanceof Long) encode(e.getKey(), (Long) v);
            else if (v instanceof Float) encode(e.getKey(), (Float) v);
            else if (v instanceof Boolean) encode(e.getKey(), (Boolean) v);
            else if (v instanceof String) encode(e.getKey(), (String) v);
            else continue;
            count++;
        }
        return count;
    }
}
