/*
 * Shows a floating ad dialog on the home tab, built from the first entry of an ad response. A null
 * response or any code other than "0" is ignored.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.AdInfo;
import com.snail.nethall.ui.dialog.FloatADFragment;

class FloatAdCallback extends ResultCallback<AdInfo> {

	final TabHomeActivity activity;

	FloatAdCallback(TabHomeActivity activity, BaseActivity context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onModel(AdInfo result) {
		if (result == null || !"0".equals(result.getCode())) {
			return;
		}

		// If the ad list is empty, reading index 0 throws, and this catch ends the call without
		// showing a dialog.
		try {
			FloatADFragment fragment = FloatADFragment.newInstance(result.value.get(0).iconUrl, result.value.get(0).linkUrl);
			// Looking up the tag first stops a second copy from being shown while one is already
			// attached.
			if (activity.getSupportFragmentManager().findFragmentByTag("FloatADFragment") == null) {
				fragment.show(activity.getSupportFragmentManager(), "FloatADFragment");
			}
		} catch (Exception e) {

		}
	}

	@Override
	public void onError(String kind) {

	}
}
