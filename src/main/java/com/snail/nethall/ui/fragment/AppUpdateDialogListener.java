/*
 * Links the optional-update dialog's confirm button to the main page fragment, which starts the
 * APK download through the owning update callback's fragment field.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.ui.dialog.AppUpdateDialog;

class AppUpdateDialogListener implements AppUpdateDialog.OnUpdateConfirmListener {
    private final MainPageUpdateCallback owner;

    AppUpdateDialogListener(MainPageUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.fragment.downloadUpdate();
    }
}
