// Stand-in for the Umpay credit-card pay screen: it takes no payment and returns an unpaid result at once.
package com.umpay.creditcard.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmpayActivity extends Activity {

	private static boolean paid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(88888, new Intent().putExtra("umpResultCode", paid ? "0000" : "9999")
				.putExtra("umpResultMessage", paid ? "支付成功" : "支付未完成"));
		finish();
	}
}
