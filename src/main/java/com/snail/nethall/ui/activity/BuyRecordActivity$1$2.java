package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class BuyRecordActivity$1$2 implements View.OnClickListener {
    final BuyRecordRetryView host;

    BuyRecordActivity$1$2(BuyRecordRetryView host) {
        this.host = host;
    }

    /**
     * Opens the system Settings screen; this activity stays underneath it on the back stack.
     */
    @Override public void onClick(View v) {
        host.activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
