/*
 * Title-bar listener for the scan screen: a title click closes the activity, and right-button
 * clicks are ignored.
 */
package com.snail.nethall.qrscan;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class BackTitleListener implements CommonTitleView.TitleClickListener {

    final CaptureActivity activity;
	
	BackTitleListener(CaptureActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onTitleClick(CommonTitleView titleView, View view) {
		activity.finish();
	}

	@Override
	public void onRightClick(CommonTitleView titleView, View view) {
		
	}

}
