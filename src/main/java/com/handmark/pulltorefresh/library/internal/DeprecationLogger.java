/*
 * Writes a warning under the PullToRefresh log tag that names a deprecated attribute and the
 * attribute to use instead.
 */
package com.handmark.pulltorefresh.library.internal;

import android.util.Log;

public class DeprecationLogger {

    static final String TAG = "PullToRefresh";

    public static void warnDeprecated(String oldTag, String newTag) {
        Log.w(TAG, "You're using the deprecated " + oldTag
                + " attr, please switch over to " + newTag);
    }

}
