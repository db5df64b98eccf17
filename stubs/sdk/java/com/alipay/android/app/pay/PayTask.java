// Stand-in for the Alipay mobile pay SDK's PayTask: no Alipay here, so pay() reports a failure on the main thread.
package com.alipay.android.app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PayTask {

	private static boolean paid;

	private final Activity activity;
	private final OnPayListener listener;

	public PayTask(Activity activity, OnPayListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public void pay(String orderInfo) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (paid) {
					listener.onPaySuccess(activity, null, "支付成功", null);
				} else {
					listener.onPayFailed(activity, null, "支付未完成", null);
				}
			}
		});
	}

	public interface OnPayListener {
		void onPaySuccess(Context context, String payId, String msg, String extra);

		void onPayFailed(Context context, String payId, String msg, String extra);
	}
}
