/*
 * Turns the PayTask outcome into a broadcast on the pay-result action, limited to the host app's
 * package, so a receiver registered for that action learns whether payment went through.
 */
package com.snail.pay.fragment;

import android.content.Context;
import android.content.Intent;

import com.alipay.android.app.pay.PayTask;

class NetworkHallPayListener implements PayTask.OnPayListener {
	
	final NetworkHallOrderFragment outer;
	
	NetworkHallPayListener(NetworkHallOrderFragment networkHallOrderFragment) {
		outer = networkHallOrderFragment;
	}

	@Override
	public void onPaySuccess(Context context, String payId, String msg,
			String extra) {
		// Success sends typecode 200 with code 0 and the library's message.
		Intent intent = new Intent("com.snail.pay_result_receiver");
		intent.putExtra("typecode", 200);
		intent.putExtra("code", 0);
		intent.putExtra("msg", msg);
		intent.setPackage(outer.activity.getPackageName());
		outer.activity.sendBroadcast(intent);
	}
	@Override
	public void onPayFailed(Context context, String payId, String msg,
			String extra) {
		// Failure differs only in code -1, and the typecode and action match the success path so
		// one receiver handles both.
		Intent intent = new Intent("com.snail.pay_result_receiver");
		intent.putExtra("typecode", 200);
		intent.putExtra("code", -1);
		intent.putExtra("msg", msg);
		intent.setPackage(outer.activity.getPackageName());
		outer.activity.sendBroadcast(intent);
	}

}
