/*
 * Handles the PayTask outcome for OrderFragment directly in the UI: success pushes a new
 * PaymentOkFragment onto the host activity, and failure shows the library's message as a short
 * toast.
 */
package com.snail.pay.fragment;

import android.content.Context;
import android.widget.Toast;

import com.alipay.android.app.pay.PayTask;

class OrderPayListener implements PayTask.OnPayListener {
	
	final OrderFragment outer;
	
	OrderPayListener(OrderFragment orderFragment) {
		outer = orderFragment;
	}

	@Override
	public void onPaySuccess(Context context, String payId, String msg,
			String extra) {
		PaymentOkFragment paymentOkFragment = new PaymentOkFragment();
		outer.activity.pushFragment(paymentOkFragment);
	}

	@Override
	public void onPayFailed(Context context, String payId, String msg,
			String extra) {
		Toast.makeText(outer.activity, msg, Toast.LENGTH_SHORT).show();
	}

}
