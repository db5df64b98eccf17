/*
 * Retry button on WebActivity's empty page. It runs a new WebLoadTask with the activity's current
 * url, which shows the page or the retry page.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

class RetryListenerClickHandler implements View.OnClickListener {

    final WebEmptyView emptyView;

    RetryListenerClickHandler(WebEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(View view) {
        emptyView.activity.new WebLoadTask().execute(emptyView.activity.url);
    }
}
