/*
 * Retry tap in the message centre. It builds a new inner LoadMessagesTask of the retry listener's
 * activity and executes it with no arguments, loading the messages again.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

class RetryClickListener
        implements View.OnClickListener {
    final MsgCentreRetryListener retryCallback;

    RetryClickListener(MsgCentreRetryListener retryListener) {
        retryCallback = retryListener;
    }

    public void onClick(View view) {
        this.retryCallback.activity.new LoadMessagesTask().execute(new Void[0]);
    }
}
