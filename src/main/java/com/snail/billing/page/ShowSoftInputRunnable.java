/*
 * When run, gets the InputMethodManager from the given context and asks it to show the soft
 * keyboard for the given view, passing no flags.
 */
package com.snail.billing.page;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ShowSoftInputRunnable implements Runnable {
	final LoginPage page;
	final Context context;
	final View view;

	ShowSoftInputRunnable(LoginPage page, Context context, View view) {
		this.page = page;
		this.context = context;
		this.view = view;
	}

	@Override
	public void run() {
		InputMethodManager manager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		manager.showSoftInput(view, 0);
	}
}
