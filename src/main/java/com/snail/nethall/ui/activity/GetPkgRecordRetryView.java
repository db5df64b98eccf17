/*
 * Binds the two buttons of the record screen's retry view. btn_retry switches to the loading state
 * and reloads the records after a delay. btn_setting opens the system wireless settings screen so
 * the user can change the connection.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.View.OnClickListener;

import com.snail.nethall.R;
import com.snail.nethall.ui.retry.RetryListener;

class GetPkgRecordRetryView extends RetryListener {

    final GetPkgRecordActivity activity;

    GetPkgRecordRetryView(GetPkgRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void bindRetryButtons(View retryView) {
        // The lookups assume the inflated retry layout contains both btn_retry and btn_setting.
        retryView.findViewById(R.id.btn_retry).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The loading view shows at once; the task posted 600 ms later loads the records
                // again.
                activity.retryHelper.showLoading();
                new Handler().postDelayed(new GetPkgRecordRefreshTask(activity), 600);
            }
        });
        retryView.findViewById(R.id.btn_setting).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The settings screen is started from the activity, so pressing Back returns to
                // the record screen, where retry can be tapped again.
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                activity.startActivity(intent);
            }
        });
    }
}
