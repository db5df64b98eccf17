/*
 * Receives the redirect back from an external payment app and URL-decodes its data string. When
 * the session holds a config, it restarts the matching entry activity and broadcasts the decoded
 * result with type code 224 on the result-receiver action. Without a config it only closes.
 */
package com.snail.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.net.URLDecoder;

/**
 * 该类用于处理手机QQ支付后跳转回来并接收数据结果
 */
public class PaySuccessActivity extends Activity {
	private static final String TAG = PaySuccessActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null) {
			String results = URLDecoder.decode(intent.getDataString());
			showResult(results);
		}
		
	}
	/**
	 * 接收数据结果
	 */
	private void showResult(String results) {
		PaySession payment = PaySession.getInstance();
		Log.i(TAG, "pay result = " + results);
		// The static session is empty in a fresh process, so there is no flow to return to and
		// nothing is broadcast.
		if (payment.params == null) {
			PaySuccessActivity.this.finish();
			return;
		}
		Intent myintent = new Intent("com.snail.pay_result_receiver");						
		myintent.putExtra("typecode", PaymentCodes.CODE_224);
		myintent.putExtra("qqresult", results);
		Intent intent = new Intent();
		if(payment.params.paymentType==1){
			intent.setClass(PaySuccessActivity.this, Payment.class);
		}else{
			intent.setClass(PaySuccessActivity.this, NetworkHallPayment.class);
		}
		 startActivity(intent);
		 PaySuccessActivity.this.sendBroadcast(myintent);
		 PaySuccessActivity.this.finish();
	}
}
