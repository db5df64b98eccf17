/*
 * When the province wheel comes to rest, hands control to the activity's updateProvince so the
 * lower wheels follow the new province.
 */
package com.snail.nethall.ui.activity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

 class AddAddressProvinceWheelListener implements OnWheelScrollListener {
	 
        final AddAddressActivity activity;

		AddAddressProvinceWheelListener(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		@Override
		public void onScrollingFinished(WheelView wheel) {
			// This is called only on finish, not on start, so a fling across several provinces
			// does this work once.
			activity.updateProvince();
		}
		 
	}
