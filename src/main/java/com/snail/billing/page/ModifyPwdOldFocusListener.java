/*
 * Marks the modify-password page's old-password field focus: oldPwdFocusView gets the "red_ver"
 * drawable on focus gain and "gree_ver" on focus loss.
 */
package com.snail.billing.page;

import android.view.View;

import com.cyrorel.util.ResUtil;

class ModifyPwdOldFocusListener implements View.OnFocusChangeListener {
	final ModifyPwdPage page;

	ModifyPwdOldFocusListener(ModifyPwdPage page) {
		this.page = page;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			page.oldPwdFocusView.setBackgroundResource(ResUtil
					.getDrawableId("red_ver"));
		} else {
			page.oldPwdFocusView.setBackgroundResource(ResUtil
					.getDrawableId("gree_ver"));
		}
	}
}
