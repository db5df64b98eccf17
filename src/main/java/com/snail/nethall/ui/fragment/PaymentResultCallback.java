/*
 * Payment listener for PersonCenterFragment that only writes the received code to the debug log
 * and changes no state.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LogUtil;

class PaymentResultCallback implements com.snail.pay.ActionDispatcher.Listener {

	final PersonCenterFragment fragment;

	PaymentResultCallback(PersonCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onAction(int code) {
		LogUtil.logDebug(PersonCenterFragment.className, "pay code is" + code);
	}
}
