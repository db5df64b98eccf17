/*
 * When the city wheel comes to rest, asks the activity to reload the district wheel for the newly
 * chosen city.
 */
package com.snail.nethall.ui.activity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

 class AddAddressCityWheelListener implements OnWheelScrollListener {
	 
        final AddAddressActivity activity;

        AddAddressCityWheelListener(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			// This runs only when scrolling finishes, so the cities passed during a fling start no
			// loads.
			activity.loadDistricts();
			
		}
		 
	 }
