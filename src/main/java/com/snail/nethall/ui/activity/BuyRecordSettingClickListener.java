/*
 * Settings tap in the buy-record retry view. It starts the system's main Settings screen from the
 * host's activity, with no result requested.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class BuyRecordSettingClickListener implements View.OnClickListener {
    final BuyRecordRetryView host;

    BuyRecordSettingClickListener(BuyRecordRetryView host) {
        this.host = host;
    }

    @Override public void onClick(View v) {
        host.activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
