/*
 * Turns a user cancel of the loading dialog into a cancelled request: it flags the app's current
 * connection and reports a CANCEL result for the given session.
 */
package com.cyrorel.net;

import android.content.DialogInterface;

import com.cyrorel.net.HttpResult.HttpError;

class DialogCancelListener implements DialogInterface.OnCancelListener {

	final HttpApp app;
	private final HttpSession session;
	
	DialogCancelListener(HttpApp app,HttpSession session) {
		this.app = app;
		this.session = session;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		app.connect.cancel();
		if (app.resultListener != null) {
			app.resultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.CANCEL));
		}
	}
}
