/*
 * Marks the modify-password page's new-password field focus: newPwdFocusView gets the "red_ver"
 * drawable on focus gain and "gree_ver" on focus loss.
 */
package com.snail.billing.page;

import android.view.View;

import com.cyrorel.util.ResUtil;

class ModifyPwdNewFocusListener implements View.OnFocusChangeListener {
	final ModifyPwdPage page;

	ModifyPwdNewFocusListener(ModifyPwdPage page) {
		this.page = page;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			page.newPwdFocusView.setBackgroundResource(ResUtil
					.getDrawableId("red_ver"));
		} else {
			page.newPwdFocusView.setBackgroundResource(ResUtil
					.getDrawableId("gree_ver"));
		}
	}
}
