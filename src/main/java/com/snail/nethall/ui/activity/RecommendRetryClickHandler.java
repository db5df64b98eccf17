/*
 * Retry button on the recommend list's empty page. It switches the RetryView to loading, then
 * requests the list again.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

class RecommendRetryClickHandler implements View.OnClickListener {

    final RecommendEmptyView emptyView;

    RecommendRetryClickHandler(RecommendEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(View view) {
        emptyView.activity.retryView.showLoading();
        emptyView.activity.loadData();
    }
}
