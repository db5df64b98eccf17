/*
 * Navigation client for WebActivity. It shows the progress bar before each navigation. tel: links
 * open the dialer, the login page is replaced by a native login that reopens the page afterwards,
 * and the index page closes the activity. All other links are passed to the activity's network
 * check. When a page finishes loading, its title goes into the title bar and the progress bar is
 * hidden. Requests that start with the localhost prefix are answered from local files.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.PreferenceStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class WebClient extends WebViewClient {

	final WebActivity activity;

	WebClient(WebActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean result = false;

		if (activity.progressBar != null && !activity.progressBar.isShown()) {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		// Without the activity reference nothing is intercepted and result stays false, so the
		// WebView loads the url itself.
		if (activity.activity != null) {
			if (url.indexOf("tel:") == 0) {
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_DIAL);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setData(Uri.parse(url));
				if (intent.resolveActivity(activity.getPackageManager()) != null) {
					activity.startActivity(intent);
				} else {
					Toast.makeText(activity,"找不到对应的Activity.",Toast.LENGTH_SHORT).show();
				}
				// Returning true keeps the WebView from loading the tel: url, even when no dialer
				// is available.
				return true;
			}
			// 自己实现处理的状态
			if (url.contains("mobile/login.html")) {
				PreferenceStore store = new PreferenceStore(activity.activity);
				store.put("isLogin", false);
				SnailMobileOpenApp.clearLoginState();
				SnailMobileOpenApp.resetUser();
				// The listener is registered before login starts, so the page reopens once the
				// login completes.
				LoginManager.getInstance().setListener(new WebLoginListener(this));
				LoginManager.getInstance().login(activity.activity);
				return true;
			}
			if (url.contains("mobile/index.html")) {
				activity.finish();

				return true;
			}
			// The value returned by handleNetworkState decides whether the WebView skips loading
			// this url.
			result = activity.handleNetworkState();
		}
		return result;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		activity.titleBar.setTitleText(view.getTitle());

		if (activity.progressBar != null && activity.progressBar.isShown()) {
			activity.progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		WebResourceResponse response = null;
		if (url.indexOf("http://localhost") == 0)// 以http://localhost开头的本地图片，拦截
		{
			try {
				// Everything after the prefix is used as a file path; for example, the prefix
				// followed by /sdcard/a.png reads the file /sdcard/a.png.
				FileInputStream fis = new FileInputStream(new File(url.substring("http://localhost".length())));

				// Every intercepted file is served with the image/png type, whatever its actual
				// contents are.
				response = new WebResourceResponse("image/png", "UTF-8", fis);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			response = super.shouldInterceptRequest(view, url);
		}
		return response;
	}

}
