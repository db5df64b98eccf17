/*
 * Makes the back key step back through the web view's page history instead of leaving the screen.
 * Only key-down events with history to go back to are consumed; every other event returns false so
 * default handling applies.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.prefs.PreferenceStore;

class WebBackKeyListener implements View.OnKeyListener {

	final WebActivity activity;

	WebBackKeyListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && activity.webView.canGoBack()) {
			if (!TextUtils.isEmpty(activity.webView.getTitle())) {
				// A page whose title contains this phrase closes the activity, but the check below
				// still runs, so goBack may also be called.
				if (activity.webView.getTitle().contains("免费领包")) {
					activity.finish();
				}
            }

			// Going back from the notice page clears the stored login flag and resets the user
			// before the activity closes.
			if (!TextUtils.isEmpty(activity.webView.getUrl()) && activity.webView.getUrl().contains("/systemConfig/info/notice.html")) {
				PreferenceStore store1 = new PreferenceStore(activity.activity);
				store1.put("isLogin", false);
				SnailMobileOpenApp.resetUser();
				activity.finish();
			} else {
				activity.webView.goBack();
			}
			return true;
		}
		return false;
	}

}
