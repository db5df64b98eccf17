/*
 * Shows the purchase-record screen's retry controller each time it runs.
 */
package com.snail.nethall.ui.activity;

class BuyRecordRefreshRunnable implements Runnable {
    @Override
    public void run() {
        activity.retryController.show();
    }

    final BuyRecordActivity activity;
    BuyRecordRefreshRunnable(BuyRecordActivity activity) {
        this.activity = activity;
    }
}
