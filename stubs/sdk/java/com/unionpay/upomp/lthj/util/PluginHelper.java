// Stand-in for the UnionPay mobile pay plugin: no plugin here, so its XML reply to the handler carries an unpaid respCode.
package com.unionpay.upomp.lthj.util;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import java.nio.charset.StandardCharsets;

public class PluginHelper {

	private static boolean paid;

	public static void LaunchPlugin(Activity activity, Handler handler, Bundle bundle) {
		String reply = paid ? "<respCode>0000</respCode><respDesc>支付成功</respDesc>"
				: "<respCode>9999</respCode><respDesc>支付未完成</respDesc>";
		handler.sendMessage(handler.obtainMessage(0, ("<upomp>" + reply + "</upomp>").getBytes(StandardCharsets.UTF_8)));
	}
}
