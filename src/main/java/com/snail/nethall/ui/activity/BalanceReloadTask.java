/*
 * Runnable that repeats the balance screen's load by calling retry on the activity's retryView.
 */
package com.snail.nethall.ui.activity;

/**
 * @desc: 页面重试
 */
class BalanceReloadTask implements Runnable {

	final BalanceQueryActivity activity;

	BalanceReloadTask(BalanceQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.retryView.retry();
	}

}
