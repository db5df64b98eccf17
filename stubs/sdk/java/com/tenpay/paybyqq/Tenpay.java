// Stand-in for the QQ wallet pay SDK: mobile QQ is not installed here, so no pay starts.
package com.tenpay.paybyqq;

import android.content.Context;

public class Tenpay {

	public static boolean checkMobileQQ(Context context) {
		return false;
	}

	public static String getMobileQQVersion(Context context) {
		return null;
	}

	public static void startQQPay(Context context, String tokenId) {
	}
}
