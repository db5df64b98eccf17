/*
 * Creates an unshown ProgressDialog for the context, typed as Dialog.
 */
package com.cyrorel.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

public class DialogUtil {

	public static Dialog createLoadDialog(Context context) {
		return new ProgressDialog(context);
	}
}
