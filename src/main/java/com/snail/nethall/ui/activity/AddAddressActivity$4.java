package com.snail.nethall.ui.activity;

import android.view.View;

	class AddAddressActivity$4 implements View.OnClickListener {
		
		final AddAddressActivity activity;
		
		AddAddressActivity$4(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			// Shows the province/city/area wheels and hides the street wheel, so only one picker
			// is visible.
			activity.layout_wheel.setVisibility(View.VISIBLE);
			activity.wheel_street.setVisibility(View.GONE);
		}
		 
	}
