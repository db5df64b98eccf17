/*
 * Routes Mi push SDK log messages, with or without a throwable, to Android debug logs tagged with
 * the application id; the tag passed to setTag is ignored.
 */
package com.snail.nethall;

import android.util.Log;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

class MiPushLogger implements LoggerInterface {

    final SnailMobileOpenApp app;

    MiPushLogger(SnailMobileOpenApp app) {
        this.app = app;
    }

    @Override
    public void setTag(String tag) {
    }

    @Override
    public void log(String s, Throwable throwable) {
        Log.d(SnailMobileOpenApp.PACKAGE_NAME, s, throwable);

    }

    @Override
    public void log(String content) {
        Log.d(SnailMobileOpenApp.PACKAGE_NAME, content);
    }
}
