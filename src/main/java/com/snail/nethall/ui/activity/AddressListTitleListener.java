/*
 * Title bar handler for the address list screen. A tap on the title finishes AddressListActivity,
 * and taps on the right-hand button are ignored.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * @desc: 地址列表的title点击监听  
 */
class AddressListTitleListener implements CommonTitleView.TitleClickListener {
	
	final AddressListActivity activity;
	AddressListTitleListener(AddressListActivity activity){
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
