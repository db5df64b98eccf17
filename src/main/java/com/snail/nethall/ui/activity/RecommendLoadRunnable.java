/*
 * Switches the recommendation screen's retry view to its retry state each time it runs.
 */
package com.snail.nethall.ui.activity;

class RecommendLoadRunnable implements Runnable {

	final RecommendActivity activity;

	RecommendLoadRunnable(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.retryView.showRetry();
	}
}
