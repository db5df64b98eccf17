package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

class MsgCentreActivity$2$2
        implements View.OnClickListener {
    final MsgCentreRetryListener retryCallback;

    MsgCentreActivity$2$2(MsgCentreRetryListener retryListener) {
        retryCallback = retryListener;
    }

    /**
     * Opens the system Settings screen through the generic settings intent action.
     */
    public void onClick(View view) {
        this.retryCallback.activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
