/*
 * Cancelling the progress dialog cancels the HTTP task with interruption allowed, through the
 * listener that owns both.
 */
package com.snail.util.net.handler;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
	final DialogHttpListener dialogHandler;

	DialogCancelListener(DialogHttpListener dialogHandler) {
		this.dialogHandler = dialogHandler;
	}

	@Override
	public void onCancel(DialogInterface dialogInterface) {
		dialogHandler.task.cancel(true);
	}
}
