package com.snail.nethall.ui.activity;

import android.view.View;

class MsgCentreActivity$2$1
        implements View.OnClickListener {
    final MsgCentreRetryListener retryCallback;

    MsgCentreActivity$2$1(MsgCentreRetryListener retryListener) {
        retryCallback = retryListener;
    }

    /**
     * Retry reruns the load task on the activity held by the retry listener.
     */
    public void onClick(View view) {
        this.retryCallback.activity.new LoadMessagesTask().execute(new Void[0]);
    }
}
