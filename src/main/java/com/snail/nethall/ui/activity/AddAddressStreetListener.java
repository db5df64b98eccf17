/*
 * Calls activity.loadStreets() before showing the street wheel, so the wheel is filled first. It
 * hides the province, city and area wheel, the reverse of AddAddressProvinceListener.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

	class AddAddressStreetListener implements View.OnClickListener {
		
		final AddAddressActivity activity;
		
		AddAddressStreetListener(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			activity.loadStreets();
			activity.layout_wheel.setVisibility(View.GONE);
			activity.wheel_street.setVisibility(View.VISIBLE);
		}
		 
	}
