/*
 * Narrows the base store's API. Both put overloads and the two-argument putString and putBoolean
 * call the three-argument forms with true. getString and getBoolean supply an empty string and
 * false as defaults, and hasKey and reset delegate to contains and clear.
 */
package com.snail.nethall.prefs;

import android.content.Context;

/**
 * The app's store: every write commits at once.
 */
public class PreferenceStore extends com.snail.util.common.PreferenceStore {

    public PreferenceStore(Context c) {
        super(c);
    }

    public boolean put(String key, String val) {
        return putString(key, val, true);
    }

    public boolean put(String key, boolean val) {
        return putBoolean(key, val, true);
    }

    @Override
    public boolean putString(String key, String val) {
        return putString(key, val, true);
    }

    @Override
    public boolean putBoolean(String key, boolean val) {
        return putBoolean(key, val, true);
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean hasKey(String key) {
        return contains(key);
    }

    public boolean reset() {
        return clear();
    }
}
