/*
 * When the zone wheel stops scrolling, records the new zone index and name in EditAddressActivity,
 * rewrites the combined province/city/zone label and then loads streets for that zone. The name is
 * read from SnailMobileOpenApp.cityCache through the province and city ids stored by the earlier
 * callbacks.
 */
package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class AreaWheelListener implements OnWheelScrollListener {
    final EditAddressActivity activity;

    AreaWheelListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        activity.areaIndex = activity.wheel_area.getCurrentItem();

        // Example: provinceIndex 2, cityIndex 1 and areaIndex 4 give entry 4 of the zones cached
        // under the id of city 1 of province 2.
        activity.areaName = SnailMobileOpenApp.cityCache.get(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id)[activity.areaIndex].name;
        activity.et_province.setText(activity.getString(
                R.string.province,
                TextUtils.isEmpty(activity.provinceName) ? "省" : activity.provinceName,
                TextUtils.isEmpty(activity.cityName) ? "市" : activity.cityName,
                TextUtils.isEmpty(activity.areaName) ? "区" : activity.areaName));
        activity.loadStreets();
    }
}
