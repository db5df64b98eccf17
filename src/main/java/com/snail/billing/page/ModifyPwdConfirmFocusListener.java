/*
 * Marks the modify-password page's confirmation field focus: confirmPwdFocusView gets the
 * "red_ver" drawable on focus gain and "gree_ver" on focus loss.
 */
package com.snail.billing.page;

import android.view.View;

import com.cyrorel.util.ResUtil;

class ModifyPwdConfirmFocusListener implements View.OnFocusChangeListener {
	final ModifyPwdPage page;

	ModifyPwdConfirmFocusListener(ModifyPwdPage page) {
		this.page = page;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			page.confirmPwdFocusView.setBackgroundResource(ResUtil
					.getDrawableId("red_ver"));
		} else {
			page.confirmPwdFocusView.setBackgroundResource(ResUtil
					.getDrawableId("gree_ver"));
		}
	}
}
