// Stand-in for the Unicom SMS pay SDK (its obfuscated entry points c() and a()): no SMS billing here, so the handler gets a failure.
package com.unipay.unipay_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.unipay.beans.GameBaseBean;
import com.unipay.beans.PayValueBean;

public class UniPay {

	private static final UniPay instance = new UniPay();
	private static boolean paid;

	public enum payType {
		SMS
	}

	public static UniPay c() {
		return instance;
	}

	public void a(Activity activity, GameBaseBean game, PayValueBean value, payType type, Handler handler) {
		Message msg = handler.obtainMessage();
		msg.arg1 = paid ? 1 : 2;
		handler.sendMessage(msg);
	}
}
