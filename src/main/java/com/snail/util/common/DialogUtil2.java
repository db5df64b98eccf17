/*
 * Adds showDialog as another name for DialogUtil.showMessage.
 */
package com.snail.util.common;

import android.content.Context;

public class DialogUtil2 extends DialogUtil {

	public static void showDialog(Context context, String message) {
		showMessage(context, message);
	}
}
