package com.snail.nethall.ui.activity;

import com.snail.nethall.ui.dialog.AppUpdateDialog;

/**
 * 监听app升级
 */
class AboutUpdateListener implements AppUpdateDialog.OnUpdateConfirmListener {

    final AboutActivity activity;
    AboutUpdateListener(AboutActivity activity) {
        this.activity = activity;
    }

    /**
     * Confirming the update dialog only hands off to downloadApk on the activity.
     */
    @Override
    public void onConfirm() {
        activity.downloadApk();
    }
}
