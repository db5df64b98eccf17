/*
 * Handles a balance response. A code of "0" stores the returned value on the logged-in user and
 * refreshes the notification, any other code shows the server message, and a network failure shows
 * a not-connected toast.
 */
package com.snail.nethall.prefs;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.UserBanlance;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Balance call back
 */
class BalanceCallback implements Callback {

    final NotificationHelper loader;

    BalanceCallback(NotificationHelper loader) {
        this.loader = loader;
    }

    @Override
    public void success(Object o, Response response) {
        // The result is cast to UserBanlance, so any other response type throws
        // ClassCastException.
        handleBalance((UserBanlance) o, response);
    }

    public void handleBalance(UserBanlance result, Response response) {
        if (result.getCode().equals("0")) {
            if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                // Runs only while the current user is logged in; otherwise neither the balance nor
                // the notification is touched.
                SnailMobileOpenApp.getCurrentUser().tutubi = result.getValue();
                loader.refreshNotification(true);
            }
        } else {
            ToastUtil.show(result.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
