/*
 * Title bar handler for BalanceQueryActivity. A tap on the title finishes the activity and leaves
 * the balance screen, and the right-hand button is given no action.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
* @desc:  余额查询界面的TitleClick
*/
 class BalanceTitleListener implements CommonTitleView.TitleClickListener {
	 
        final BalanceQueryActivity activity;

		BalanceTitleListener(BalanceQueryActivity activity) {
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
