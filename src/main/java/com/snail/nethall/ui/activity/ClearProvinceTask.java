/*
 * Runnable that empties AddAddressActivity's combined province, city and district field when it
 * runs.
 */
package com.snail.nethall.ui.activity;

 class ClearProvinceTask implements Runnable {
        final AddAddressActivity activity;
		ClearProvinceTask(AddAddressActivity activity) {
			super();
			this.activity = activity;
		}
		@Override
		public void run() {
			activity.et_province.setText(null);
		}
		 
	 }
