/*
 * Settings tap beside the message centre's retry. It opens the system Settings screen by the
 * action string that Settings.ACTION_SETTINGS holds, starting it from the retry listener's
 * activity.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

class SettingClickListener
        implements View.OnClickListener {
    final MsgCentreRetryListener retryCallback;

    SettingClickListener(MsgCentreRetryListener retryListener) {
        retryCallback = retryListener;
    }

    public void onClick(View view) {
        this.retryCallback.activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
