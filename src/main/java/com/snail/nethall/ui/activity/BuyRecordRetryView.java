/*
 * Binds the retry layout's two buttons, btn_retry and btn_setting, inside the given parent to
 * click listeners that each receive this object.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.ui.retry.RetryListener;

class BuyRecordRetryView extends RetryListener {
    @Override
    public void bindRetryButtons(View parent) {
        // Both views must exist in parent, since findViewById returns null otherwise.
        parent.findViewById(R.id.btn_retry).setOnClickListener(new BuyRecordRetryClickListener(this));
        parent.findViewById(R.id.btn_setting).setOnClickListener(new BuyRecordSettingClickListener(this));
    }

    final BuyRecordActivity activity;
    BuyRecordRetryView(BuyRecordActivity activity) {
        this.activity = activity;
    }
}
