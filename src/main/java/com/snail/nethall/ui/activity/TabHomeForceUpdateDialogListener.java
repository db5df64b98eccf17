/*
 * Confirm handler for the force-update dialog shown by TabHomeUpdateCallback. It starts the apk
 * download on the owning activity, then calls initAnalytics on the application object.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;

class TabHomeForceUpdateDialogListener implements ForceUpdateDialog.OnForceUpdateListener {

	final TabHomeUpdateCallback owner;

	TabHomeForceUpdateDialogListener(TabHomeUpdateCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm() {
		owner.activity.downloadUpdate();
		((SnailMobileOpenApp) owner.activity.getApplicationContext()).initAnalytics();
	}
}
