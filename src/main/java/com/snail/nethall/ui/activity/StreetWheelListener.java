/*
 * When the street wheel stops, stores its position and the street name in EditAddressActivity and
 * shows the name in the street field.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.SnailMobileOpenApp;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class StreetWheelListener implements OnWheelScrollListener {
    final EditAddressActivity activity;

    StreetWheelListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        activity.streetIndex = activity.wheel_street.getCurrentItem();
        // Streets come from districtCache, keyed by the zone id found by walking
        // AREAS[provinceIndex], areaCache at cityIndex and cityCache at areaIndex; all four
        // indexes must point inside the cached lists.
        activity.selectedStreetName = SnailMobileOpenApp.districtCache.get(SnailMobileOpenApp.cityCache
                .get(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id)[activity.areaIndex].id
        )[activity.streetIndex
                ].name;
        activity.et_street.setText(activity.selectedStreetName);

    }
}
