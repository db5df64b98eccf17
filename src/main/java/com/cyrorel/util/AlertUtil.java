/*
 * Shows a message as a short Toast on the given context.
 */
package com.cyrorel.util;

import android.content.Context;
import android.widget.Toast;

public class AlertUtil {

	public static void show(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}
}
