/*
 * Pull-to-refresh handler for the purchase-record list: pulling down resets paging, clears the
 * loading flag and requests records from the reset page; pulling up does nothing.
 */
package com.snail.nethall.ui.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.snail.nethall.api.ProductApi;

class BuyRecordRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // reset must come first so getBuyRecords reads the reset page and pageSize values.
        activity.pagingState.reset();
        activity.loading = false;
        ProductApi.getBuyRecords(activity.pagingState.page, activity.pagingState.pageSize, activity.recordCallback);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

    }

    final BuyRecordActivity activity;
    BuyRecordRefreshListener(BuyRecordActivity activity) {
        this.activity = activity;
    }
}
