/*
 * Shows short toasts through the application context, so no activity is needed. Resource ids are
 * resolved to text first, and every other method is an alias of one of the two show methods.
 */
package com.snail.nethall.prefs;

import android.widget.Toast;

import com.snail.nethall.SnailMobileOpenApp;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(SnailMobileOpenApp.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        show(SnailMobileOpenApp.getAppContext().getString(resId));
    }

    public static void showToast(String msg) {
        show(msg);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showRes(int resId) {
        show(resId);
    }

    public static void showToastRes(int resId) {
        show(resId);
    }

    public static void showMessage(String msg) {
        show(msg);
    }
}
