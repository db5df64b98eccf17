/*
 * Runnable that calls loadRecords on the record activity; the retry button posts it after a delay.
 */
package com.snail.nethall.ui.activity;

class GetPkgRecordRefreshTask implements Runnable {

    final GetPkgRecordActivity activity;

    GetPkgRecordRefreshTask(GetPkgRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadRecords();
    }
}
