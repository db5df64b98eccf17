/*
 * Retry-state helper for WebActivity. It attaches click handlers to the retry and settings buttons
 * of the retry layout and does not override createEmptyView.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.ui.retry.RetryListener;

class WebEmptyView extends RetryListener {

	final WebActivity activity;

	WebEmptyView(WebActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void bindRetryButtons(View view) {
		view.findViewById(R.id.btn_retry).setOnClickListener(new RetryListenerClickHandler(this));
		view.findViewById(R.id.btn_setting).setOnClickListener(new SettingsClickHandler(this));
	}

}
