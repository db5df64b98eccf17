/*
 * When the page closes its window, dispatches ACTION_DISMISS and finishes the hosting activity
 * before the default close handling runs.
 */
package com.snail.pay.fragment;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.snail.pay.ActionDispatcher;

class PayWebChromeClient extends WebChromeClient {
	
	final PayWebViewFragment outer;
	
	PayWebChromeClient(PayWebViewFragment within) {
		outer = within;
	}
	
	@Override
	public void onCloseWindow(WebView window) {
		ActionDispatcher.dispatch(ActionDispatcher.ACTION_DISMISS);
		outer.getActivity().finish();
		super.onCloseWindow(window);
	}
	
}
