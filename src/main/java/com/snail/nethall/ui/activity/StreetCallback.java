/*
 * Fills the street wheel of AddAddressActivity with the streets of the district selected when the
 * reply arrives. The streets are cached in SnailMobileOpenApp.districtCache, keyed by district id.
 * The province, city and district caches must already hold the selected entries, because the key
 * is found by walking them with the activity's indexes.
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

class StreetCallback implements Callback {

	final AddAddressActivity activity;

	StreetCallback(AddAddressActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void success(Object areaData, Response response) {
		handleStreets((Area) areaData, response);

	}

	public void handleStreets(Area areaData, Response response) {
		if (areaData.getCode().equals("0")) {
			if (areaData.value != null && !areaData.value.isEmpty()) {
				// The id comes from three lookups: province id to city array, city id to district
				// array, then the entry at areaIndex.
				int districtCode = SnailMobileOpenApp.cityCache
						.get(SnailMobileOpenApp.areaCache
								.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)
								[activity.cityIndex].id)[activity.areaIndex].id;
				if (!SnailMobileOpenApp.districtCache.containsKey(districtCode)) {
					SnailMobileOpenApp.districtCache.put(districtCode,
							areaData.value.toArray(new Area.Info[areaData.value.size()]));
				}
				Area.Info[] streets = SnailMobileOpenApp.districtCache
						.get(districtCode);
				if (streets == null) {
					streets = new Area.Info[0];
				}
				activity.wheel_street.setViewAdapter(new AreaWheelAdapter(activity, streets));
				activity.wheel_street.setVisibleItems(3);
				// Only the wheel moves to item 0. streetIndex and streetName keep their old values
				// until the street wheel is scrolled.
				activity.wheel_street.setCurrentItem(0);
			}
		} else if (areaData.getCode().equals("1013")) {
			ToastUtil.showRes(R.string.str_please_login);
		} else {
			ToastUtil.show(areaData.getMsg());
		}

	}

	@Override
	public void failure(RetrofitError arg0) {
		ToastUtil.showRes(R.string.str_network_not_connected);
	}
}
