/*
 * Deletes a named file in the public external-storage directory "ExampleApp", returning false when
 * it is missing or was not removed; deleteApk delegates to deleteFile.
 */
package com.snail.nethall.prefs;

import android.os.Environment;

import java.io.File;

public class ApkFileUtil {

    public static boolean deleteFile(String fileName) {
        return new File(Environment.getExternalStoragePublicDirectory("ExampleApp"), fileName).delete();
    }

    public static boolean deleteApk(String fileName) {
        return deleteFile(fileName);
    }
}
