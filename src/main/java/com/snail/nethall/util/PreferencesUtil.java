/*
 * Lazily builds a single PreferenceStore bound to the application context from SnailMobileOpenApp.
 * getInstance is synchronized, so concurrent first calls still create just one instance.
 */
package com.snail.nethall.util;

import android.content.Context;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.prefs.PreferenceStore;

public class PreferencesUtil extends PreferenceStore {

    private static PreferencesUtil instance;

    private PreferencesUtil(Context c) {
        super(c);
    }

    public static synchronized PreferencesUtil getInstance() {
        if (instance == null) {
            instance = new PreferencesUtil(SnailMobileOpenApp.getAppContext());
        }
        return instance;
    }
}
