/*
 * Hands the end of a province wheel scroll to EditAddressActivity.onProvinceSelected; the start of
 * a scroll is ignored.
 */
package com.snail.nethall.ui.activity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

class ProvinceWheelListener implements OnWheelScrollListener {
    final EditAddressActivity activity;

    ProvinceWheelListener(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {

    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        activity.onProvinceSelected();
    }
}
