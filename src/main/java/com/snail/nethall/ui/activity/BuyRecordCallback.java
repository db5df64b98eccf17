/*
 * Receives one page of package purchase records for BuyRecordActivity and appends it to the shared
 * pagingState, which BuyRecordLoadListener reads to decide whether another page can be requested.
 * A non-empty page updates the total page count, refreshes the adapter, clears the loading flag
 * and advances the page number. An empty reply with no items shown swaps the list for the empty
 * view. Code "1013" clears the stored login, closes the activity and starts login.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.BuyPkgRecord;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BuyRecordCallback implements Callback<BuyPkgRecord> {
    final BuyRecordActivity activity;

    BuyRecordCallback(BuyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BuyPkgRecord buyPkgRecord, Response response) {
        handleRecord(buyPkgRecord, response);
    }

    public void handleRecord(BuyPkgRecord model, Response response) {
        // Replies that arrive after the activity is destroyed, or that are null, are dropped
        // before any view is touched.
        if (activity.isActivityDestroyed() || model == null) {
            return;
        }
        // Ends the refresh indicator before any branch, so it is reset whatever code the server
        // returns.
        activity.listView.onRefreshComplete();
        if (model.getCode().equals("0")) {
            if (model.value.orders != null && !model.value.orders.isEmpty()) {
                // The total page count is ceil(totalNum / pageSize) in floating point; for
                // example, totalNum 23 and pageSize 10 give 2.3, rounded up to 3.
                activity.pagingState.totalCount = new Double(Math.ceil(Double.parseDouble(
                        "" + model.value.totalNum) / Double.parseDouble("" + activity.pagingState.pageSize)))
                        .intValue();
                activity.pagingState.items.addAll(model.value.orders);
                activity.adapter.notifyDataSetChanged();
                // Only this branch clears loading; an empty page, an error code or a failure
                // leaves it as BuyRecordLoadListener set it.
                activity.loading = false;
                // page advances only after a non-empty page.
                activity.pagingState.page++;
                activity.setupLoadMore();
            } else {
                // The empty view appears only when no earlier page was loaded; an empty later page
                // leaves the list as it is.
                if (activity.pagingState.items.size() == 0) {
                    activity.empty.setVisibility(View.VISIBLE);
                    activity.listView.setVisibility(View.GONE);
                }
            }
        } else if (model.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
            // The stored login and user are cleared, the activity is closed unless it is already
            // finishing, and then login starts from activity.activity.
            SnailMobileOpenApp.clearLoginState();
            SnailMobileOpenApp.resetUser();
            if (!activity.isFinishing()) {
                activity.finish();
            }
            LoginManager.getInstance().login(activity.activity);
        } else {
            ToastUtil.show(model.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Uses the same destroyed check as handleRecord before resetting the refresh indicator.
        if (activity.isActivityDestroyed()) {
            return;
        }
        activity.listView.onRefreshComplete();
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
