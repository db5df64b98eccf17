/*
 * Handles the confirm button of the forced-update dialog: it starts the APK download in the
 * activity held by the update callback, then has the application set up analytics.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;

class ForceUpdateDialogListener implements ForceUpdateDialog.OnForceUpdateListener {

	final AppUpdateCallback owner;

	ForceUpdateDialogListener(AppUpdateCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm() {
		owner.activity.startApkDownload();
		((SnailMobileOpenApp) owner.activity.getApplicationContext()).initAnalytics();
	}
}
