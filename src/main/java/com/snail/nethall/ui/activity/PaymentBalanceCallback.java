/*
 * Retrofit callback for PaymentActivity's balance query. On code "0" it opens a DrowPayDialog
 * tagged "pay" with the activity's price and the returned balance. Code "1013" toasts a login
 * prompt and clears the stored isLogin flag but stays on the screen. Other codes toast the server
 * message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.dialog.DrowPayDialog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBalanceCallback implements Callback {
    final PaymentActivity activity;

    PaymentBalanceCallback(PaymentActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleBalance((UserBanlance) o, response);
    }

    public void handleBalance(UserBanlance banlance, Response response) {
        // The progress dialog is dismissed before the code is checked, so it closes for every
        // reply. failure() dismisses it as well.
        activity.progressDialog.dismiss();
        if (banlance.getCode().equals("0")) {
            DrowPayDialog dialog = DrowPayDialog.newInstance(activity, activity.price, banlance.getValue());
            dialog.show(activity.getSupportFragmentManager(), "pay");
        } else if (banlance.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
            new PreferenceStore(activity).put("isLogin", false);
        } else {
            ToastUtil.show(banlance.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
