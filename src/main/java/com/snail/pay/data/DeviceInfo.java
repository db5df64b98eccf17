/*
 * Static readers of device and app details from Android system services: the Wi-Fi MAC, the
 * telephony device id, the package version name, and a code derived from the SIM operator.
 */
package com.snail.pay.data;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public class DeviceInfo {

	public static String getMacAddress(Context context) {
		return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
	}

	public static String getImei(Context context) {
		return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
	}

	public static String getAppVersion(Context context) {
		try {
			// Returns an empty string when the package lookup fails.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/** 运营商：2 移动，3 电信，4 联通，未知为空 */
	public static String getSimNumber(Context context) {
		// getSimOperator gives the MCC+MNC string; codes not listed below fall through to the
		// empty result.
		String operator = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
		if ("46000".equals(operator) || "46002".equals(operator) || "46007".equals(operator)) {
			return "2";
		} else if ("46003".equals(operator) || "46005".equals(operator) || "46011".equals(operator)) {
			return "3";
		} else if ("46001".equals(operator) || "46006".equals(operator)) {
			return "4";
		}
		return "";
	}
}
