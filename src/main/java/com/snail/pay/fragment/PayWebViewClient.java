/*
 * Intercepts each link in the payment web view, recording it as currentUrl and loading it in place
 * only while the close button is hidden.
 */
package com.snail.pay.fragment;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PayWebViewClient extends WebViewClient {
	
	final PayWebViewFragment outer;
	
	PayWebViewClient(PayWebViewFragment within) {
		outer = within;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		outer.currentUrl = url;
		if(outer.closeButton.getVisibility() == View.GONE) {
			view.loadUrl(url);
		}
		if(outer.isAlipayOrTenpayUrl(url)) {
			//动态显示关闭按钮
			outer.closeButton.setVisibility(View.VISIBLE);
		}
		// Returning true stops the WebView's default load, so only the explicit loadUrl above
		// navigates.
		return true;
	}
	
}
