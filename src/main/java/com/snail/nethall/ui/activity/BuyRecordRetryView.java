package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.api.ProductApi;
import com.snail.nethall.ui.retry.RetryListener;

class BuyRecordRetryView extends RetryListener {
    /**
     * Retry clears the loading flag and resets paging, shows a loading overlay, then requests the
     * reset page again. The settings button opens the system wireless settings.
     */
    @Override
    public void bindRetryViews(View parent) {
        parent.findViewById(R.id.btn_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.loading = false;
                activity.pagingState.reset();
                activity.smartCtrl.overlayDialog("努力加载中...");
                ProductApi.getBuyRecords(activity.pagingState.page, activity.pagingState.pageSize, activity.recordCallback);
            }
        });
        parent.findViewById(R.id.btn_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
            }
        });
    }

    final BuyRecordActivity activity;
    BuyRecordRetryView(BuyRecordActivity activity) {
        this.activity = activity;
    }
}
