/*
 * Checks that MmStorageUtils keeps values across a simulated restart and that it moves old
 * SharedPreferences data into its store. newProcess resets the static init flags and the open
 * store handle by reflection but leaves the files, so the next call must open the store again and
 * read what was written. setUp also clears the store, so each test starts empty.
 */
package org.brilaria.saturn.stark.iqiyi.mmkv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MmStorageUtilsTest {

    @Before
    public void setUp() {
        newProcess();
        MmStorageUtils.clear();
    }

    // what a new process starts with: no open store, the files left as they were
    private static void newProcess() {
        ReflectionHelpers.setStaticField(MMKVInit.class, "isInit", false);
        ReflectionHelpers.setStaticField(MmStorageUtils.class, "sMMKV", null);
        ReflectionHelpers.setStaticField(MmStorageUtils.class, "sInit", false);
    }

    @Test
    public void valuesOutliveTheStore_removeAndClearStick() {
        MmStorageUtils.put("count", 7);
        MmStorageUtils.put("since", 1234567890123L);
        MmStorageUtils.put("on", true);
        MmStorageUtils.put("name", "abc");
        MmStorageUtils.put("gone", 1);
        // After the restart, getInt("gone", -1) must return its default, so the removal must have
        // reached the files.
        MmStorageUtils.remove("gone", true);
        newProcess();
        assertEquals(7, MmStorageUtils.getInt("count"));
        assertEquals(1234567890123L, MmStorageUtils.getLong("since"));
        assertTrue(MmStorageUtils.getBoolean("on"));
        assertEquals("abc", MmStorageUtils.getString("name"));
        assertEquals(-1, MmStorageUtils.getInt("gone", -1));

        MmStorageUtils.clear();
        newProcess();
        assertEquals("", MmStorageUtils.getString("name"));
    }

    @Test
    public void oldSharedPreferencesMoveIntoTheStore() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences old = context.getSharedPreferences(
                ReflectionHelpers.<String>getStaticField(MmStorageUtils.class, "SP_NAME"), Context.MODE_PRIVATE);
        old.edit().putInt("level", 3).commit();
        newProcess();
        assertEquals(3, MmStorageUtils.getInt("level"));
        // The move deletes what it copied, leaving the old preferences file empty.
        assertTrue(old.getAll().isEmpty());
    }
}
