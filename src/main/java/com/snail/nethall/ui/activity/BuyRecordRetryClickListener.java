/*
 * Retry tap: calls initListeners() on the host's activity again, so that setup runs once more.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

class BuyRecordRetryClickListener implements View.OnClickListener {
    final BuyRecordRetryView host;

    BuyRecordRetryClickListener(BuyRecordRetryView host) {
        this.host = host;
    }

    @Override public void onClick(View v) {
        host.activity.initListeners();
    }
}
