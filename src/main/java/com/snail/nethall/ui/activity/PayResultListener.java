/*
 * Logs the payment SDK's result code for the personal-center screen. Code 1 logs success and code
 * 2 logs failure; any other code appears only in the debug line.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.prefs.LogUtil;

/**
 * pay 结果监听
 * 
 */
class PayResultListener implements com.snail.pay.ActionDispatcher.Listener {

	final PersonCenterActivity activity;

	PayResultListener(PersonCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(int code) {
		LogUtil.logDebug("TAG", "pay code is" + code);
		switch (code) {
		case 1:
			LogUtil.logInfo(PersonCenterActivity.TAG, "sucess");
			break;
		case 2:
			LogUtil.logInfo(PersonCenterActivity.TAG, "FAILURE");
			break;

		default:
			break;
		}
	}

}
