/*
 * Starts the update download on the home activity when the user confirms the optional-update
 * dialog opened by TabHomeUpdateCallback.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.ui.dialog.AppUpdateDialog;

class TabHomeUpdateDialogListener implements AppUpdateDialog.OnUpdateConfirmListener {

	final TabHomeUpdateCallback owner;

	TabHomeUpdateDialogListener(TabHomeUpdateCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onConfirm() {
		owner.activity.downloadUpdate();
	}
}
