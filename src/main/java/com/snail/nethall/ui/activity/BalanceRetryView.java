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

	/**
	 * The retry button reruns the activity's retryView; the settings button gets an empty handler.
	 */
	@Override
	public void onBindView(View root) {
		root.findViewById(R.id.btn_retry).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						activity.retryView.retry();
					}
				});
		root.findViewById(R.id.btn_setting).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				});

	}

}
