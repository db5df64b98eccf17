/*
 * Listener for the plain update dialog's confirm button; it reaches the home fragment through the
 * update callback that built it and starts the download.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.ui.dialog.AppUpdateDialog;

class AppUpdateDialogCallback implements AppUpdateDialog.OnUpdateConfirmListener {

    final AppUpdateCallback updateCallback;

    AppUpdateDialogCallback(AppUpdateCallback appUpdateCallback) {
        updateCallback = appUpdateCallback;
    }

    @Override
    public void onConfirm() {
        updateCallback.fragment.downloadUpdate();
    }
}
