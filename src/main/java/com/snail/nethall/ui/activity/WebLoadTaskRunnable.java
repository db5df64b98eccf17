/*
 * Each time it runs, starts a new WebLoadTask (an inner class of the bridge's activity) with the
 * stored url.
 */
package com.snail.nethall.ui.activity;

class WebLoadTaskRunnable implements Runnable {

	final WebActivity.JsBridge handler;
	final String url;

	WebLoadTaskRunnable(WebActivity.JsBridge handler, String url) {
		this.handler = handler;
		this.url = url;
	}

	@Override
	public void run() {
		handler.activity.new WebLoadTask().execute(url);
	}
}
