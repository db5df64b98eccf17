/*
 * Reads the app's own version from PackageManager, returning versionCode as a decimal string and
 * versionName as given. NameNotFoundException, which would otherwise have to be declared, is
 * rethrown unchecked as IllegalStateException.
 */
package com.snail.nethall.prefs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AccountUtil {

    public static String getVersionCode(Context context) {
        return String.valueOf(getPackageInfo(context).versionCode);
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
