/*
 * Receives the street list for the district chosen on EditAddressActivity's province, city and
 * area wheels. It caches the list under the district id and shows it on the street wheel with
 * three visible rows. A network failure or a code other than "0" only shows a toast, with "1013"
 * asking the user to log in.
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

/**
 * Loads the streets of the selected district into wheel_street.
 */
class StreetListCallback implements Callback<Area> {
    final EditAddressActivity activity;

    StreetListCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Area area, Response response) {
        handleStreets(area, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleStreets(Area area, Response response) {
        if (area.getCode().equals("0")) {
            // A null or empty list leaves the street wheel unchanged.
            if (area.value != null && !area.value.isEmpty()) {
                // The district id is found by walking the app caches with the three wheel indexes.
                // For example, indexes 2, 0, 5 take AREAS[2], whose id keys areaCache; then that
                // result's first city, whose id keys cityCache; then the sixth entry there.
                int zoneId = SnailMobileOpenApp.cityCache.get(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id)[activity.areaIndex].id;
                // The first list stored for a zone is kept. A later response for the same zone is
                // not stored, and the cached array is shown instead.
                if (!SnailMobileOpenApp.districtCache.containsKey(zoneId)) {
                    SnailMobileOpenApp.districtCache.put(zoneId, area.value.toArray(new Area.Info[area.value.size()]));
                }
                activity.wheel_street.setViewAdapter(new AreaWheelAdapter(activity, SnailMobileOpenApp.districtCache.get(zoneId)));
                activity.wheel_street.setVisibleItems(3);
            }
        } else if (area.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
        } else {
            ToastUtil.show(area.getMsg());
        }
    }
}
