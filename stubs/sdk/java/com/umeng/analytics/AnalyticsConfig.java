package com.umeng.analytics;

import android.content.Context;

// Stands in for umeng analytics' settings (not served): keeps the app key and channel.
public class AnalyticsConfig {

    static String appkey;
    static String channel;

    public static void setAppkey(Context context, String key) {
        appkey = key;
    }

    public static void setChannel(String id) {
        channel = id;
    }
}
