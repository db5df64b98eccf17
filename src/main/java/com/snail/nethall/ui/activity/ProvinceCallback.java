/*
 * Fills the city wheel of AddAddressActivity with the cities of the province selected when the
 * reply arrives. The cities are cached in SnailMobileOpenApp.areaCache, keyed by province id, and
 * then the district load for the chosen city is started.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.adapter.AreaWheelAdapter;
import com.snail.nethall.model.Area;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

 class ProvinceCallback implements Callback {
	 
        final AddAddressActivity activity;
		ProvinceCallback(AddAddressActivity host) {
			super();
			this.activity = host;
		}

		@Override
		public void success(Object areaData, Response response) {
			
			handleProvinces((Area)areaData,response);
		}
		public void  handleProvinces( Area areaData, Response response){
			if(areaData.getCode().equals("0")){//获取城市信息成功
				if(areaData.value!=null && !areaData.value.isEmpty()){
					// An existing entry is kept, so the first list cached for a province id is the
					// one later lookups return.
					if(!SnailMobileOpenApp.areaCache.containsKey(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)){
						SnailMobileOpenApp.areaCache.put(SnailMobileOpenApp.AREAS[activity.provinceIndex].id, 
								areaData.value.toArray(new Area.Info[areaData.value.size()]));
					}
					Area.Info[] cities = 
							SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id);
					if(cities == null){
						cities = new Area.Info[0];
					}
					activity.wheel_city.setViewAdapter(new AreaWheelAdapter(activity, cities));
					// The first city is selected before loadDistricts is called, so the wheel
					// already shows city 0 when the district request starts.
					activity.wheel_city.setCurrentItem(0);
					activity.wheel_city.setVisibleItems(3);
					activity.loadDistricts();
					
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
