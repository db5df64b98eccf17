/*
 * Switches the web activity's retry view to its retry state each time it runs.
 */
package com.snail.nethall.ui.activity;

class WebRefreshRunnable implements Runnable {

	final WebActivity activity;

	WebRefreshRunnable(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.retryView.showRetry();
	}

}
