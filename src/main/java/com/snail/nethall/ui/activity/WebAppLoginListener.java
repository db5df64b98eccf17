/*
 * After a login started from the web page's JavaScript bridge, reopens the bridge activity's url
 * and title, but only while its activity reference is set.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.prefs.LoginManager;

class WebAppLoginListener implements LoginManager.LoginListener {

	final WebActivity.JsBridge handler;

	WebAppLoginListener(WebActivity.JsBridge handler) {
		this.handler = handler;
	}

	@Override
	public void onLogin() {
		if (handler.activity.activity != null) {
			LoginManager.getInstance().openPage(handler.activity.activity, handler.activity.url, handler.activity.title);
		}
	}
}
