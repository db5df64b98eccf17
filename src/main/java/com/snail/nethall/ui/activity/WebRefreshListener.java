/*
 * After a login, reopens the web activity's current url and title through LoginManager, using the
 * activity's own activity field as the context.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.prefs.LoginManager;

class WebRefreshListener implements LoginManager.LoginListener {

	final WebActivity activity;

	WebRefreshListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLogin() {
		LoginManager.getInstance().openPage(activity.activity, activity.url, activity.title);
	}
}
