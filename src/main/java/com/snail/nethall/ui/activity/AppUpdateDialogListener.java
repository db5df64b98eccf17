/*
 * Connects the optional-update dialog's confirm button to the settings activity, which starts the
 * APK download.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.ui.dialog.AppUpdateDialog;

class AppUpdateDialogListener implements AppUpdateDialog.OnUpdateConfirmListener {

	final AppUpdateCallback owner;

	AppUpdateDialogListener(AppUpdateCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm() {
		owner.activity.startApkDownload();
	}

}
