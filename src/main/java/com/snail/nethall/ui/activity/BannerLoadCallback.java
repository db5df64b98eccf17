/*
 * Banner load callback for BalanceQueryActivity. Its result and error handlers are both empty, so
 * a loaded BannerInfo and any error message are discarded.
 */
package com.snail.nethall.ui.activity;

import android.content.Context;

import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.BannerInfo;

 class BannerLoadCallback extends ResultCallback<BannerInfo>{
	 
        final BalanceQueryActivity activity;

		BannerLoadCallback(
				BalanceQueryActivity activity , Context context) {
			super(context);
			this.activity = activity;
		}

		@Override
		public void onModel(BannerInfo data) {
		}

		@Override
		public void onError(String msg) {
		}
		 
	 }
