/*
 * Switches the forget-password page's focusView1 background to the "red_ver" drawable while the
 * watched view holds focus, and back to "gree_ver" when focus leaves.
 */
package com.snail.billing.page;

import android.view.View;

import com.cyrorel.util.ResUtil;

class ForgetPwdVerFocusListener implements View.OnFocusChangeListener {
	final ForgetPwdPage page;

	ForgetPwdVerFocusListener(ForgetPwdPage page) {
		this.page = page;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			page.focusView1.setBackgroundResource(ResUtil
					.getDrawableId("red_ver"));
		} else {
			page.focusView1.setBackgroundResource(ResUtil
					.getDrawableId("gree_ver"));
		}
	}
}
