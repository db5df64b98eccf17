/*
 * Reacts to a payment result message for OrderFragment, reading the outcome from arg1 after
 * closing the progress dialog.
 */
package com.snail.pay.fragment;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class OrderPayMessageHandler extends Handler {
	
	final OrderFragment outer;
	
	OrderPayMessageHandler(OrderFragment orderFragment) {
		outer = orderFragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// The dialog is dismissed before every branch, so no outcome leaves it on screen.
		outer.dismissProgressDialog();
		
		switch (msg.arg1) {
		case 1: //支付成功
			PaymentOkFragment paymentOkFragment = new PaymentOkFragment();
			outer.activity.pushFragment(paymentOkFragment);
			break;
		// Case 2 (failure) and any unlisted arg1 show the same failure toast, while case 3 reports
		// a user cancel.
		case 2:
			Toast.makeText(outer.activity, "支付失败", Toast.LENGTH_SHORT).show();
			break;
		case 3:
			Toast.makeText(outer.activity, "用户取消支付", Toast.LENGTH_SHORT).show();
			break;
		default:
			Toast.makeText(outer.activity, "支付失败", Toast.LENGTH_SHORT).show();
			break;
		}
	}

}
