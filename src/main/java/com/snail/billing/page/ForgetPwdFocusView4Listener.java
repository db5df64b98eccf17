/*
 * Switches the forget-password page's focusView4 background to the "red_ver" drawable while the
 * watched view holds focus, and back to "gree_ver" when focus leaves.
 */
package com.snail.billing.page;

import android.view.View;

import com.cyrorel.util.ResUtil;

class ForgetPwdFocusView4Listener implements View.OnFocusChangeListener {
	final ForgetPwdPage page;

	ForgetPwdFocusView4Listener(ForgetPwdPage page) {
		this.page = page;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			page.focusView4.setBackgroundResource(ResUtil
					.getDrawableId("red_ver"));
		} else {
			page.focusView4.setBackgroundResource(ResUtil
					.getDrawableId("gree_ver"));
		}
	}
}
