/*
 * Confirm listener for the forced-update dialog. It starts the download through the home fragment,
 * as the plain dialog's listener does. It then calls initAnalytics on the application object,
 * which it gets by casting the activity's application context to SnailMobileOpenApp.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;

//强制更新
class ForceUpdateDialogCallback implements ForceUpdateDialog.OnForceUpdateListener {

    final AppUpdateCallback updateCallback;

    ForceUpdateDialogCallback(AppUpdateCallback appUpdateCallback) {
        updateCallback = appUpdateCallback;
    }

    @Override
    public void onConfirm() {
        updateCallback.fragment.downloadUpdate();
        ((SnailMobileOpenApp) updateCallback.fragment.getActivity()
                .getApplicationContext()).initAnalytics();
    }
}
