/*
 * Fills the district wheel of AddAddressActivity from the server's list for the selected city and
 * caches that list in SnailMobileOpenApp.cityCache, keyed by city id. It then selects the first
 * district and rewrites the combined province, city and district text. provinceIndex and cityIndex
 * are read when the reply arrives, and areaCache must already hold that province's cities.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.adapter.AreaWheelAdapter;
import com.snail.nethall.model.Area;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 /**
* @desc: 加载县区信息的Callback  
 */
 class AreaCallback implements Callback {
	 
        final AddAddressActivity activity;
		AreaCallback(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}
		@Override
		public void success(Object areaData, Response response) {
				handleAreas((Area)areaData,response);
		}
		public void handleAreas(Area areaData,Response response){
			if(areaData.getCode().equals("0")){//获取县区信息成功
				if(areaData.value!=null && !areaData.value.isEmpty()){
					// The key is the city id: AREAS[provinceIndex].id picks the province's city
					// array in areaCache, and that array's entry at cityIndex gives the id. An
					// existing entry is kept, not overwritten.
					if(!SnailMobileOpenApp.cityCache.containsKey(
							SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id)){
						SnailMobileOpenApp.cityCache.put(
								SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id, 
								areaData.value.toArray(new Area.Info[areaData.value.size()]));
					}
					Area.Info[] areas = 
							SnailMobileOpenApp.cityCache.get(
									SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id);
					if(areas == null){
						areas = new Area.Info[0];
					}
				    activity.wheel_area.setViewAdapter(new AreaWheelAdapter(activity, areas));
				    activity.wheel_area.setVisibleItems(3);
				    activity.wheel_area.setCurrentItem(0);
				    activity.areaIndex = activity.wheel_area.getCurrentItem();
					activity.areaName = SnailMobileOpenApp.cityCache.get(
							SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)
							[activity.cityIndex].id)[activity.areaIndex].name;
					// A blank part falls back to a placeholder character. For example, an empty
					// cityName puts "市" in that slot of the R.string.province format.
					activity.et_province.setText(activity.getString(R.string.province,TextUtils.isEmpty(activity.provinceName) ? "省" : activity.provinceName,
                            TextUtils.isEmpty(activity.cityName) ? "市" : activity.cityName,
                            TextUtils.isEmpty(activity.areaName) ? "区" : activity.areaName));
				    
				}
			}else if(areaData.getCode().equals("1013")){
				ToastUtil.showRes(R.string.str_please_login);
			}else{
				ToastUtil.show(areaData.getMsg());
			}
		}
		@Override
		public void failure(RetrofitError arg0) {
			ToastUtil.showRes(R.string.str_network_not_connected);
			
		}
	 
	}
