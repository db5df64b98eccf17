package com.xiaomi.mipush.sdk;

import android.content.Context;

// Stands in for xiaomi push (not served): there is no push service, so registration is only recorded.
public class MiPushClient {

    public static void registerPush(Context context, String appID, String appToken) {
        context.getSharedPreferences("mipush", Context.MODE_PRIVATE).edit()
                .putString("appId", appID).putString("appToken", appToken).apply();
        Logger.log("registerPush " + appID);
    }
}
