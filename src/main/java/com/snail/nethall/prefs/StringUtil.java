/*
 * Small text and system helpers. format and its three aliases turn null into an empty string and
 * return other text unchanged.
 */
package com.snail.nethall.prefs;

import android.app.ActivityManager;
import android.content.Context;
import android.view.View;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

public class StringUtil {

    static boolean cooling;

    public static String format(String str) {
        return str == null ? "" : str;
    }

    public static String nullToEmpty(String str) {
        return format(str);
    }

    public static String orEmpty(String str) {
        return format(str);
    }

    public static String toDisplayText(String str) {
        return format(str);
    }

    public static String formatPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return format(phone);
        }
        // An 11-character number is split 3-4-4, so "12345678901" becomes "123 4567 8901"; any
        // other length comes back unchanged.
        return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
    }

    public static String formatDate(long time) {
        // Uses the device's default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    public static double multiply(double a, double b) {
        // Going through Double.toString keeps the decimal digits as printed, so 0.1 times 3 gives
        // 0.3 rather than 0.30000000000000004.
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            // Matches on process name, so only a process named exactly packageName counts.
            if (packageName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public static void showSoftInput(Context context, View view) {
        // The KeyboardShower runs 200 ms later on the view's message queue.
        view.postDelayed(new KeyboardShower(context, view), 200);
    }
}
