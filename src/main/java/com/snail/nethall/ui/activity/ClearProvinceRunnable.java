/*
 * Clears the province label of EditAddressActivity when run, by setting its text to null.
 */
package com.snail.nethall.ui.activity;

class ClearProvinceRunnable implements Runnable {
    final EditAddressActivity activity;

    ClearProvinceRunnable(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.et_province.setText(null);
    }
}
