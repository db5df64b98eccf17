package com.snail.nethall.ui.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.snail.nethall.api.UserApi;

 class AddressListRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView>{
	 
        final AddressListActivity activity ; 
        
		AddressListRefreshListener(AddressListActivity activity) {
			super();
			this.activity = activity;
		}

		/**
		 * Pull-down clears the pager and starts again from page 0.
		 */
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.addressPager.reset();
			activity.pageIndex = 0;
			UserApi.getAddresses(activity.pageIndex + "", activity.addressPager.pageSize + "", 
					activity.loadCallback);
		}

		/**
		 * Sets loading, so the callback clears the adapter's list before adding this page.
		 */
		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.loading = true;
			UserApi.getAddresses(activity.pageIndex + "", activity.addressPager.pageSize + "",
					activity.loadCallback);
		}
		 
	 }
