/*
 * Supplies the recommendation screen's retry-state views. It connects the retry and settings
 * buttons to their click handlers, and it builds the empty-state view from the shared empty layout
 * with a message specific to recommendations.
 */
package com.snail.nethall.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.snail.nethall.R;
import com.snail.nethall.ui.retry.RetryListener;

class RecommendEmptyView extends RetryListener {

	final RecommendActivity activity;

	RecommendEmptyView(RecommendActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void bindRetryButtons(View view) {
		view.findViewById(R.id.btn_retry).setOnClickListener(new RecommendRetryClickHandler(this));
		view.findViewById(R.id.btn_setting).setOnClickListener(new RecommendSettingsClickHandler(this));
	}

	@Override
	public View createEmptyView() {
		// Inflating with no parent leaves the root's layout parameters unapplied until the view is
		// attached.
		View view = activity.inflater.inflate(R.layout.base_empty, null);
		TextView msg = (TextView) view.findViewById(R.id.textView1);
		msg.setText(R.string.activity_recommond_no_msg);
		return view;
	}

}
