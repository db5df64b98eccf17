/*
 * Called by LoginManager after the login that WebClient starts for the login page. It reopens the
 * activity's url and title if the activity reference is still set.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.prefs.LoginManager;

class WebLoginListener implements LoginManager.LoginListener {

	final WebClient client;

	WebLoginListener(WebClient client) {
		this.client = client;
	}

	@Override
	public void onLogin() {

		if (client.activity.activity != null) {
			LoginManager.getInstance().openPage(client.activity.activity, client.activity.url, client.activity.title);
		}
	}

}
