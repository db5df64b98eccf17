/*
 * When the street wheel settles, stores the chosen street index and name on the activity and shows
 * the name in the street field.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.SnailMobileOpenApp;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

 class AddAddressStreetWheelListener implements OnWheelScrollListener {
	 
	 
	 	final AddAddressActivity activity;
		AddAddressStreetWheelListener(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			activity.streetIndex = activity.wheel_street.getCurrentItem();
			// Walks the caches from province to city to district to street using the saved
			// indexes, so every level must already be cached. AREAS[provinceIndex].id keys
			// areaCache, that array's entry at cityIndex keys cityCache, and so on down to
			// streetIndex.
			activity.streetName =  SnailMobileOpenApp.districtCache.get(
					SnailMobileOpenApp.cityCache.get(
							SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[activity.provinceIndex].id)[activity.cityIndex].id)
					[activity.areaIndex].id)[activity.streetIndex].name;
			activity.et_street.setText(activity.streetName);
		}
		 
	 }
