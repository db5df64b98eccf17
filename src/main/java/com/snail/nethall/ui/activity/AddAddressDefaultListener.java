/*
 * Copies the checkbox state into activity.isDefault, 1 when checked and 0 otherwise.
 * AddAddressSaveListener later sends that number as the default flag.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

	class AddAddressDefaultListener implements View.OnClickListener {
		
		final AddAddressActivity activity;
		
		AddAddressDefaultListener(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}
		
		@Override
		public void onClick(View v) {
			if(activity.cb.isChecked()) {
				activity.isDefault = 1;
			} else {
				activity.isDefault = 0;
			}
		}
	}
