package com.snail.nethall.ui.activity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

 class ProvinceWheelListener2 implements OnWheelScrollListener {
	 
        final AddAddressActivity activity;

		ProvinceWheelListener2(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void onScrollingStarted(WheelView wheel) {
		}

		/**
		 * Acts only once scrolling stops, so positions passed during the scroll never call
		 * updateProvince.
		 */
		@Override
		public void onScrollingFinished(WheelView wheel) {
			activity.updateProvince();
		}
		 
	}
