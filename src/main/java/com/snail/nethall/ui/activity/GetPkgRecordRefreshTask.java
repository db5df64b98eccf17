package com.snail.nethall.ui.activity;

class GetPkgRecordRefreshTask implements Runnable {

    final GetPkgRecordActivity activity;

    GetPkgRecordRefreshTask(GetPkgRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // This only shows the loading state again; it sends no request itself.
        activity.retryHelper.showLoading();
    }
}
