/*
 * Retry helper for the balance screen. It wires the retry and settings buttons found in the given
 * root view to their click listeners.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.ui.retry.RetryListener;

/**
 * @desc: 余额查询界面RetryView
 * 
 */
class BalanceRetryView extends RetryListener {

	final BalanceQueryActivity activity;
	
	BalanceRetryView(BalanceQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void bindRetryButtons(View root) {
		// Both listeners receive this helper, not the activity.
		root.findViewById(R.id.btn_retry).setOnClickListener(new BalanceRetryClickListener(this));
		root.findViewById(R.id.btn_setting).setOnClickListener(new BalanceSettingClickListener(this));
	}

}
