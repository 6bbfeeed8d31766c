/*
 * Static key-value storage backed by one multi-process MMKV instance whose ID is SP_NAME. Every
 * read, write, remove and clear calls init first. init makes sure MMKVInit has run, opens the
 * instance once, and moves any data from the SharedPreferences file of the same name into it.
 * Exceptions from init are printed and the caller goes on to use sMMKV. Getters without a default
 * return 0, false or an empty string for absent keys.
 */
package org.brilaria.saturn.stark.iqiyi.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.brilaria.saturn.stark.iqiyi.StringDecoder;
import org.brilaria.saturn.stark.iqiyi.util.ApplicationUtils;

public class MmStorageUtils {

    /**
     * Used both as the MMKV ID and as the SharedPreferences file name, so the import reads the
     * file that matches this store.
     */
    private static final String SP_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Assigned only once, inside the double-checked block in init; volatile so other threads see
     * the finished reference.
     */
    private static volatile MMKV sMMKV;

    /**
     * Set after the first completed init; later calls then return right after re-running
     * MMKVInit.init.
     */
    private static volatile boolean sInit;


    /**
     * Every put overload follows the same pattern: call init, then write with the encode overload
     * for the value's type.
     */
    public static void put(String key, int value) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        sMMKV.encode(key, value);
    }


    public static void put(String key, long value) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        sMMKV.encode(key, value);
    }


    public static void put(String key, float value) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        sMMKV.encode(key, value);
    }


    public static void put(String key, double value) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        sMMKV.encode(key, value);
    }


    public static void put(String key, boolean value) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        sMMKV.encode(key, value);
    }


    public static void put(String key, String value) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        sMMKV.encode(key, value);
    }


    /**
     * MMKV returns defaultValue when the key is not stored.
     */
    public static int getInt(String key, int defaultValue) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeInt(key, defaultValue);
    }

    /**
     * An absent key yields 0, so a stored 0 cannot be told apart from a missing key.
     */
    public static int getInt(String key) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeInt(key, 0);
    }

    public static long getLong(String key, long defaultValue) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeLong(key, defaultValue);
    }


    public static long getLong(String key) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeLong(key, 0);
    }



    public static float getFloat(String key, float defaultValue) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeFloat(key, defaultValue);
    }


    public static double getDouble(String key, double defaultValue) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeDouble(key, defaultValue);
    }


    public static double getDouble(String key) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeDouble(key, 0);
    }


    public static boolean getBoolean(String key, boolean defaultValue) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeBool(key, defaultValue);
    }


    public static boolean getBoolean(String key) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeBool(key, false);
    }


    public static String getString(String key, String defaultValue) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        return sMMKV.decodeString(key, defaultValue);
    }


    public static String getString(String key) {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        // An absent key yields an empty string, not null.
        return sMMKV.decodeString(key, "");
    }


    public static void remove(String key) {
       // A null or empty key is ignored here, before init runs; otherwise the entry is removed
       // asynchronously.
       if(TextUtils.isEmpty(key)){
           return ;
       }
       remove(key, false);
    }

    public static void remove(String key, boolean sync) {
        if(TextUtils.isEmpty(key)){
            return ;
        }
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        // sync picks commit() on the editor returned by remove, otherwise apply().
        if(sync){
            sMMKV.remove(key).commit();
        }else {
            sMMKV.remove(key).apply();
        }
    }


    public static void clear() {
        try {
            init();
        }catch (Exception e){
            e.printStackTrace();
        }
        // clearAll removes every key in this MMKV instance, including values imported from
        // SharedPreferences.
        sMMKV.clearAll();
    }


    /**
     * Being static synchronized, the method already holds the MmStorageUtils.class monitor, so the
     * inner synchronized block re-enters the same lock.
     */
    public static synchronized void init() {
        // This runs before mmkvWithID because MMKV must be initialized before an instance is
        // opened; MMKVInit returns early once it has succeeded.
        MMKVInit.init(ApplicationUtils.getInstance().getApplication());
        if (sInit) {
            return;
        }
        if (sMMKV == null) {
            synchronized (MmStorageUtils.class) {
                if (sMMKV == null) {
                    sMMKV = MMKV.mmkvWithID(SP_NAME, MMKV.MULTI_PROCESS_MODE);
                    // The import runs only when the instance is first created in this process. The
                    // old file is cleared afterwards, so later processes find nothing left to
                    // copy.
                    importSharedPreferences(ApplicationUtils.getInstance().getApplication());
                }
            }
        }
        sInit = true;
    }


    /**
     * Copies all entries into sMMKV, then clears the SharedPreferences file asynchronously. If an
     * exception stops it before the clear, the file keeps its data and is imported again next
     * time. Any exception is swallowed, so init still completes.
     */
    private static void importSharedPreferences(Context context) {
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            sMMKV.importFromSharedPreferences(sharedPreferences);
            sharedPreferences.edit().clear().apply();
        } catch (Exception e) {
            //ignore it ;
        }
    }



}
