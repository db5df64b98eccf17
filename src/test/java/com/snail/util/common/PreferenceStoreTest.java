/*
 * Checks that values PreferenceStore writes with its third argument set to true can be read from
 * the app's default shared preferences and through a new PreferenceStore on the same app.
 */
package com.snail.util.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void committedValuesReachTheDefaultPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        PreferenceStore store = new PreferenceStore(app);
        store.putString("phone", "13800000000", true);
        store.putInt("count", 3, true);

        assertEquals("13800000000", PreferenceManager.getDefaultSharedPreferences(app).getString("phone", null));
        assertEquals(3, new PreferenceStore(app).getInt("count", 0));
    }
}
