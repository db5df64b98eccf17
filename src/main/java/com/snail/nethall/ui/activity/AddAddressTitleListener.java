/*
 * Handles title-bar clicks for the add-address screen: a title click finishes the activity, and a
 * click on the right-side button does nothing.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class AddAddressTitleListener implements CommonTitleView.TitleClickListener {

	final AddAddressActivity activity;

	AddAddressTitleListener(AddAddressActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTitleClick(CommonTitleView view, View titleView) {
		activity.finish();
	}

	@Override
	public void onRightClick(CommonTitleView view, View rightView) {

	}
}
