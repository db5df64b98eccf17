/*
 * Builds a cookie string from login fields kept in PreferenceStore, and clears those fields on
 * logout.
 */
package com.snail.nethall.prefs;

import android.content.Context;

/**
 * Session helper
 */
public class SessionHelper {

    /**
     * 获取cookie
     */
    public static String getCookie(Context context) {
        StringBuilder builder = new StringBuilder();
        PreferenceStore store = new PreferenceStore(context);
        // Every pair, including the last, is followed by "; ", so the result ends with a
        // separator.
        builder.append("nsh_user_id=" + store.getString("userId")).append("; ");
        builder.append("nsh_phone=" + store.getString("phone")).append("; ");
        builder.append("nsh_identity=" + store.getString("identity")).append("; ");
        builder.append("nsh_card_type=" + store.getString("cardType")).append("; ");
        // The source value is fixed here and is not read from the store.
        builder.append("nsh_source=1").append("; ");
        return builder.toString();
    }

    /**
     * 清除会话
     */
    public static void clearSession(Context context) {
        PreferenceStore store = new PreferenceStore(context);
        // The login flag is set to false, and each field is overwritten with an empty string
        // rather than removed.
        store.putBoolean("isLogin", false);
        store.putString("userId", "");
        store.putString("phone", "");
        store.putString("identity", "");
        store.putString("cardType", "");
    }
}
