/*
 * Title-bar handler for the web screen: a title click finishes the activity, and the right-side
 * button asks the activity to share its content.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class WebTitleListener implements CommonTitleView.TitleClickListener {

	final WebActivity activity;

	WebTitleListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTitleClick(CommonTitleView titleView, View clickView) {
		activity.finish();
	}

	@Override
	public void onRightClick(CommonTitleView titleView, View rightView) {
		activity.shareContent();
	}
}
