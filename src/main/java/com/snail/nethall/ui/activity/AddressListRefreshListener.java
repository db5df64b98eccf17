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
		 * Pull-down clears the pager and starts again from page 0; loading makes the callback
		 * clear the adapter's list before adding that page.
		 */
		@Override
		public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
			activity.loading = true;
			activity.addressPager.reset();
			activity.pageIndex = 0;
			UserApi.getAddresses(activity.pageIndex + "", activity.addressPager.pageSize + "", 
					activity.loadCallback);
		}

		/**
		 * Pull-up adds the next page to the list.
		 */
		@Override
		public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
			UserApi.getAddresses(activity.pageIndex + "", activity.addressPager.pageSize + "",
					activity.loadCallback);
		}
		 
	 }
