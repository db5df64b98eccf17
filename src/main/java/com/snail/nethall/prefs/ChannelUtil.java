/*
 * Reads the distribution channel from application meta-data, falling back to the given default.
 * The broad catch also covers an app with no meta-data at all, where metaData is null and the
 * lookup throws.
 */
package com.snail.nethall.prefs;

import android.content.Context;
import android.content.pm.PackageManager;

public class ChannelUtil {

    /**
     * The channel the manifest names in meta-data UMENG_CHANNEL, else the given default.
     */
    public static String getChannel(Context context, String defaultChannel) {
        try {
            String channel = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
            return channel == null ? defaultChannel : channel;
        } catch (Exception e) {
            return defaultChannel;
        }
    }
}
