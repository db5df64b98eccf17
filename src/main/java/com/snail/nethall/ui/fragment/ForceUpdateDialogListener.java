/*
 * Handles confirmation in the forced-update dialog. It starts the APK download through the main
 * page fragment, then calls initAnalytics on the application object; that object must be a
 * SnailMobileOpenApp or the cast throws.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;

class ForceUpdateDialogListener implements ForceUpdateDialog.OnForceUpdateListener {
    private final MainPageUpdateCallback owner;

    ForceUpdateDialogListener(MainPageUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        owner.fragment.downloadUpdate();
        ((SnailMobileOpenApp) owner.fragment.getActivity().getApplicationContext()).initAnalytics();
    }
}
