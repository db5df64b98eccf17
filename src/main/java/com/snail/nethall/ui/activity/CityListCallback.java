/*
 * Handles the city list for the province at provinceIndex in EditAddressActivity. The list is
 * cached in SnailMobileOpenApp.areaCache under that province's id, and the city wheel is reset to
 * its first entry with three visible rows. onCitySelected then carries the choice down to the zone
 * level.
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

class CityListCallback implements Callback<Area> {
    final EditAddressActivity activity;

    CityListCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Area area, Response response) {
        handleCities(area, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleCities(Area area, Response response) {
        if (area.getCode().equals("0")) {
            // A missing or empty list leaves the city wheel unchanged and skips onCitySelected.
            if (area.value != null && !area.value.isEmpty()) {
                // An existing cache entry for the province is kept, so the wheel shows the cached
                // list rather than this reply.
                if (!SnailMobileOpenApp.areaCache.containsKey(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)) {
                    SnailMobileOpenApp.areaCache.put(SnailMobileOpenApp.AREAS[activity.provinceIndex].id, area.value.toArray(new Area.Info[area.value.size()]));
                }

                Area.Info[] list = SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id);
                // Falls back to an empty array so the adapter never receives null.
                if (null == list) {
                    list = new Area.Info[]{};
                }
                activity.wheel_city.setViewAdapter(new AreaWheelAdapter(activity, list));
                // The wheel is moved to the first city before onCitySelected is called.
                activity.wheel_city.setCurrentItem(0);// 初始化时显示的数据
                activity.wheel_city.setVisibleItems(3);

                activity.onCitySelected();
            }
        } else if (area.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
        } else {
            ToastUtil.show(area.getMsg());
        }
    }
}
