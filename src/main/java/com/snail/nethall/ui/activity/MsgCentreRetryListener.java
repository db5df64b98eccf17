/*
 * RetryListener for MsgCentreActivity. It wires the retry layout's btn_retry and btn_setting views
 * to a RetryClickListener and a SettingClickListener, and each of them is given this listener.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.ui.retry.RetryListener;

class MsgCentreRetryListener extends RetryListener {
    final MsgCentreActivity activity;

    MsgCentreRetryListener(MsgCentreActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void bindRetryButtons(View root) {
        root.findViewById(R.id.btn_retry).setOnClickListener(new RetryClickListener(this));
        root.findViewById(R.id.btn_setting).setOnClickListener(new SettingClickListener(this));
    }
}
