/*
 * Shows a message in an AlertDialog whose only button, labelled 确定, just dismisses it.
 */
package com.snail.util.common;

import android.app.AlertDialog;
import android.content.Context;

public class DialogUtil {

	public static void showMessage(Context context, String message) {
		new AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
	}
}
