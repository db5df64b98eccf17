/*
 * Title bar handler for XuYueActivity. A tap on the title finishes that activity, and taps on the
 * right-hand button are ignored and have no effect at all.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
* @desc: 续约页面的TitleViewClickListener  
*/
 class AddressTitleListener implements CommonTitleView.TitleClickListener {
	 
        final XuYueActivity activity;

		AddressTitleListener(XuYueActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onTitleClick(CommonTitleView titleView, View v) {
			activity.finish();
		}

		@Override
		public void onRightClick(CommonTitleView titleView, View v) {
			
		}
	};
