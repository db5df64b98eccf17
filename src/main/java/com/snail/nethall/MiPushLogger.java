package com.snail.nethall;

import android.util.Log;

class MiPushLogger implements com.xiaomi.a.a.c.a_2 {

    final SnailMobileOpenApp app;

    MiPushLogger(SnailMobileOpenApp app) {
        this.app = app;
    }

    @Override
    public void a(String content) {
    }

    @Override
    public void a(String s, Throwable throwable) {
        Log.d(SnailMobileOpenApp.PACKAGE_NAME, s, throwable);

    }

    @Override
    public void b(String content) {
        Log.d(SnailMobileOpenApp.PACKAGE_NAME, content);
    }
}
