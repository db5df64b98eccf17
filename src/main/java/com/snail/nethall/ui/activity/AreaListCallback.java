/*
 * Loads the zone list for the province and city currently chosen in EditAddressActivity and resets
 * the zone wheel to its first entry. The list is cached in SnailMobileOpenApp.cityCache under the
 * city id found through AREAS[provinceIndex] and areaCache[...][cityIndex], so the province and
 * city caches must already hold those positions. After updating areaIndex, areaName and the
 * combined label, it calls loadStreets, so street loading follows each zone reset done here.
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

class AreaListCallback implements Callback<Area> {
    final EditAddressActivity activity;

    AreaListCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Area area, Response response) {
        handleAreas(area, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleAreas(Area area, Response response) {
        if (area.getCode().equals("0")) {
            // A missing or empty list leaves the wheels, indexes and names untouched.
            if (area.value != null && !area.value.isEmpty()) {
                // The city id comes from areaCache, not from this reply. An existing cache entry
                // is kept, so the wheel shows the cached zones rather than the fresh list.
                if (!SnailMobileOpenApp.cityCache.containsKey(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id)) {
                    SnailMobileOpenApp.cityCache.put(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id,
                            area.value.toArray(new Area.Info[area.value.size()]));
                }

                Area.Info[] list = SnailMobileOpenApp.cityCache.get(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id);
                if (null == list) {
                    // An empty array keeps the adapter from receiving null.
                    list = new Area.Info[]{};
                }
                activity.wheel_area.setViewAdapter(new AreaWheelAdapter(activity, list));
                activity.wheel_area.setVisibleItems(3);
               activity.wheel_area.setCurrentItem(0);// 初始化时显示的数据
               // areaIndex is read back from the wheel right after it was moved to position 0.
               activity.areaIndex = activity.wheel_area.getCurrentItem();

                // areaName is taken from the cached list at areaIndex, the same lookup
                // AreaWheelListener uses.
                activity.areaName = SnailMobileOpenApp.cityCache.get(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id)[activity.areaIndex].name;
                activity.et_province.setText(activity.getString(
                        R.string.province,
                        TextUtils.isEmpty(activity.provinceName) ? "省" : activity.provinceName,
                        TextUtils.isEmpty(activity.cityName) ? "市" : activity.cityName,
                        TextUtils.isEmpty(activity.areaName) ? "区" : activity.areaName));
                activity.loadStreets();
            }
        } else if (area.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
        } else {
            ToastUtil.show(area.getMsg());
        }
    }
}
