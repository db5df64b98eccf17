/*
 * Connects the load-more list to ProductApi for BuyRecordActivity. It shares pagingState and the
 * loading flag with BuyRecordCallback, which advances the page and sets totalCount.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.api.ProductApi;
import com.widget.loadmore.LoadMoreListener;

/**
 * Drives paging for BuyRecordActivity. Each load-more call requests pagingState.page with
 * pageSize.
 */
class BuyRecordLoadListener implements LoadMoreListener {

    final BuyRecordActivity activity;

    BuyRecordLoadListener(BuyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void loadMore() {
        // Set before the request, so isLoading reports true until BuyRecordCallback handles a
        // non-empty page.
        activity.loading = true;
        ProductApi.getBuyRecords(activity.pagingState.page, activity.pagingState.pageSize, activity.recordCallback);
    }

    @Override
    public boolean isLoading() {
        return activity.loading;
    }

    @Override
    public boolean hasMore() {
        // More pages remain while page is at most totalCount; for example, totalCount 3 allows
        // page 3 and stops at page 4.
        return activity.pagingState.page <= activity.pagingState.totalCount;
    }
}
