/*
 * Shows the province, city and area wheel and hides the street wheel. AddAddressStreetListener
 * does the reverse, so only one picker is visible at a time.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

	class AddAddressProvinceListener implements View.OnClickListener {
		
		final AddAddressActivity activity;
		
		AddAddressProvinceListener(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			activity.layout_wheel.setVisibility(View.VISIBLE);
			activity.wheel_street.setVisibility(View.GONE);
		}
		 
	}
