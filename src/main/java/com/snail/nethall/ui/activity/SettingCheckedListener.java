/*
 * Checked-change listener for the settings screen; it holds the activity reference but takes no
 * action when a toggle changes.
 */
package com.snail.nethall.ui.activity;

import android.widget.CompoundButton;

class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final SettingActivity activity;

	SettingCheckedListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	}

}
