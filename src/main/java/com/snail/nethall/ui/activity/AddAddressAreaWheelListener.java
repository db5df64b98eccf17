package com.snail.nethall.ui.activity;

import android.text.TextUtils;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

 class AddAddressAreaWheelListener implements OnWheelScrollListener {
	 
        final AddAddressActivity activity;

        AddAddressAreaWheelListener(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		/**
		 * Reads the settled district index and rebuilds the combined text. cityCache must hold the
		 * current city's districts, with areaIndex inside that array. The street text is cleared
		 * because it belonged to the previous district.
		 */
		@Override
		public void onScrollingFinished(WheelView wheel) {
			activity.et_street.setText(null);
			activity.areaIndex = activity.wheel_area.getCurrentItem();
			activity.areaName = SnailMobileOpenApp.cityCache.get(
					SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)
					[activity.cityIndex].id)[activity.areaIndex].name;
			activity.et_province.setText(activity.getString(R.string.province,TextUtils.isEmpty(activity.provinceName) ? "省" : activity.provinceName,
                    TextUtils.isEmpty(activity.cityName) ? "市" : activity.cityName,
                    TextUtils.isEmpty(activity.areaName) ? "区" : activity.areaName));
			
		}
		 
	 }
