/*
 * Returns the absolute path of the app's private internal files directory.
 */
package com.snail.nethall.util;

import android.content.Context;

public class FileUtil {

    public static String getFileDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }
}
