/*
 * Switches the login page's focusPwdMarker background to the "red_ver" drawable while the watched
 * view has focus, and restores "gree_ver" when focus moves away.
 */
package com.snail.billing.page;

import android.view.View;

import com.cyrorel.util.ResUtil;

class LoginPwdFocusListener implements View.OnFocusChangeListener {
	final LoginPage page;

	LoginPwdFocusListener(LoginPage page) {
		this.page = page;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			page.focusPwdMarker.setBackgroundResource(ResUtil
					.getDrawableId("red_ver"));
		} else {
			page.focusPwdMarker.setBackgroundResource(ResUtil
					.getDrawableId("gree_ver"));
		}
	}
}
