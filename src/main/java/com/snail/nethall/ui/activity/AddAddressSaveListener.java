/*
 * Checks the add-address form and submits it. Each field is stored on the activity and then
 * checked in screen order, and the first empty one shows a toast, takes focus and stops the save.
 * Province, city and area come from the picker, so all three checks focus et_province. When every
 * field passes, the picked indices are resolved to a street area_id through the app's caches and
 * UserApi.addAddress is called with activity.saveCallback.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.prefs.ToastUtil;

	class AddAddressSaveListener implements View.OnClickListener {
		
		final AddAddressActivity activity;
		
		AddAddressSaveListener(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			activity.consigneeName = activity.et_name.getText().toString();
			if(TextUtils.isEmpty(activity.consigneeName)) {
				ToastUtil.show("请输入收货人姓名");
				activity.et_name.requestFocus();
				return;
			}
			
			activity.consigneePhone = activity.et_phone.getText().toString();
			if(TextUtils.isEmpty(activity.consigneePhone)) {
				ToastUtil.show("请输入手机号");
				activity.et_phone.requestFocus();
				return;
			}
			
			if(TextUtils.isEmpty(activity.provinceName)) {
				ToastUtil.show("请选择省");
				activity.et_province.requestFocus();
				return;
			}
			
			if(TextUtils.isEmpty(activity.cityName)) {
				ToastUtil.show("请选择市");
				activity.et_province.requestFocus();
				return;
			}
			
			if(TextUtils.isEmpty(activity.areaName)) {
				ToastUtil.show("请选择区");
				activity.et_province.requestFocus();
				return;
			}
			
			
			activity.streetText = activity.et_street.getText().toString();
			if(TextUtils.isEmpty(activity.streetText)) {
				ToastUtil.show("请输入街道");
				activity.et_street.requestFocus();
				return;
			}
			
			activity.detailAddress = activity.et_desc.getText().toString();
			if(TextUtils.isEmpty(activity.detailAddress)) {
				ToastUtil.show("请输入详细地址");
				activity.et_desc.requestFocus();
				return;
			}
			
			// resolve the selected street's area id through the cached province/city/area/street lists
			int areaId = SnailMobileOpenApp.cityCache.get(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id)[activity.areaIndex].id;
			// The street list is keyed by the area id from the line above. Every cache lookup must
			// find an array and every picked index must be in range, or this line throws.
			int area_id = SnailMobileOpenApp.districtCache.get(areaId)[activity.streetIndex].area_id;
			// The fifth argument is always "1". isDefault goes out as "0" or "1", as
			// AddAddressDefaultListener set it.
			UserApi.addAddress(activity.consigneeName, activity.consigneePhone, area_id+"", activity.detailAddress, "1", activity.isDefault+"", activity.saveCallback);
		}
	}
