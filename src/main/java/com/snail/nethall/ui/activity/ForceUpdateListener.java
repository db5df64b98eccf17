/*
 * Reacts to the confirm button of the forced-update dialog. It starts the APK download through the
 * activity held by the AboutUpdateCallback, then initializes analytics on the application object.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;

/**
 * 处理强制更新时的更新提示框确定事件
 *
 */
class ForceUpdateListener implements ForceUpdateDialog.OnForceUpdateListener {

    final AboutUpdateCallback host;

    ForceUpdateListener(AboutUpdateCallback host) {
        this.host = host;
    }

    @Override
    public void onConfirm() {
        host.activity.downloadApk();
        ((SnailMobileOpenApp) host.activity.getApplicationContext()).initAnalytics();
    }
}
