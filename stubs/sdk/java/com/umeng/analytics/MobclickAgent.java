package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

// Stands in for umeng analytics (not served): writes each page visit and event to the log.
public class MobclickAgent {

    static final String TAG = "MobclickAgent";

    public static void onResume(Context context) {
        Log.i(TAG, "resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        Log.i(TAG, "pause " + context.getClass().getName());
    }

    public static void onEvent(Context context, String eventId) {
        Log.i(TAG, "event " + eventId);
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "kill process");
    }
}
