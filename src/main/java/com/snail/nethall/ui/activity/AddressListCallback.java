/*
 * Receives one page of the user's addresses for AddressListActivity, appends it to the pager and
 * refreshes the list, or reports login and error codes. It works with the pull-to-refresh handler
 * through shared activity fields: loading, pageIndex, addressPager and adapter.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.Address;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 class AddressListCallback implements Callback {
	
	final AddressListActivity activity;

	AddressListCallback(AddressListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void success(Object address, Response response) {
		handleAddressList((Address)address,response);
	}
	/**
	 * Results that arrive after the activity is destroyed are dropped. listView.onRefreshComplete() runs for every
	 * other response, whatever its code.
	 */
	public void handleAddressList(Address address,Response response){
		if(activity.isActivityDestroyed()){//Activitiy已经销毁
			return;
		}
		if(activity.listView!=null){
			activity.listView.onRefreshComplete();
		}
		if(address.getCode().equals("0")){
			if(address.value!=null 
					&& address.value.addrInfos!=null 
					&& !address.value.addrInfos.isEmpty()){
					// A pull-down sets loading. The old rows are cleared only when the new first
					// page arrives, so the previous list stays visible while the request is
					// pending.
					if(activity.loading){
						activity.adapter.getItems().clear();
						activity.loading = false;
					}
					// pageIndex advances only on a non-empty page, so after an empty page the next
					// pull-up asks for the same page again.
					++activity.pageIndex;
					activity.addressPager.items.addAll(address.value.addrInfos);
					activity.adapter.notifyDataSetChanged();
			}
		}else if(address.getCode().equals("1013")){
			ToastUtil.showRes(R.string.str_please_login);
		}else{
			ToastUtil.show(address.getMsg());
		}
	}
	
	@Override
	public void failure(RetrofitError arg0) {
		if(activity.isActivityDestroyed()){
			return;
		}
		activity.listView.onRefreshComplete();
		ToastUtil.showRes(R.string.str_network_not_connected);
	}

}
