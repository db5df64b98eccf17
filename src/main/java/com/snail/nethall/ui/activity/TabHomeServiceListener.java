/*
 * Login callback for the service tab. After a login it removes itself from LoginManager, so it
 * fires only once, and then checks the service button if that button exists.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.prefs.LoginManager;

class TabHomeServiceListener implements LoginManager.LoginListener {

	final TabHomeActivity activity;

	TabHomeServiceListener(TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLogin() {
		LoginManager.getInstance().setListener(null);
		if (activity.btn_service != null) {
			activity.btn_service.setChecked(true);
		}
	}
}
