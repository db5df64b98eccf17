/*
 * Receives the user-balance reply for LoginManager. A successful reply goes to handleBalance, and
 * a request failure shows the no-network text.
 */
package com.snail.nethall.prefs;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.UserBanlance;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginBalanceCallback implements Callback<UserBanlance> {

    final LoginManager manager;

    LoginBalanceCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void success(UserBanlance balance, Response response) {
        handleBalance(balance, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    /**
     * Code "0" stores the value as the user's tutubi and refreshes the notification, but only
     * while the user is still logged in, so a reply arriving after logout changes nothing. Other
     * codes show the server's message, and a null body is treated like a lost connection.
     */
    public void handleBalance(UserBanlance balance, Response response) {
        if (balance != null) {
            if (balance.getCode().equals("0")) {
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    SnailMobileOpenApp.getCurrentUser().tutubi = balance.getValue();

                    NotificationHelper helper = new NotificationHelper(manager.contextRef.get());
                    helper.refreshNotification(true);
                }
            } else {
                ToastUtil.show(balance.getMsg());
            }
        } else {
            //连接失败
            ToastUtil.show(R.string.str_network_not_connected);
        }
    }
}
