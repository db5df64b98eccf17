/*
 * Retrofit callback for PaymentBusinessActivity's balance query, where the price is kept as a
 * display string. On code "0" the price is parsed and a DrowPayDialog tagged "pay" opens with the
 * returned balance. Code "1013" toasts a login prompt and clears isLogin, and other codes toast
 * the server message.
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

class PaymentBusinessBalanceCallback implements Callback {
    final PaymentBusinessActivity activity;

    PaymentBusinessBalanceCallback(PaymentBusinessActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleBalance((UserBanlance) o, response);
    }

    public void handleBalance(UserBanlance banlance, Response response) {
        // progressDialog is dismissed before the code check, so every reply path clears it.
        activity.progressDialog.dismiss();
        if (banlance.getCode().equals("0")) {
            // Every "¥" is removed and the rest is parsed as a double, so "¥30.00" gives 30.0. Any
            // other non-numeric character left over, such as a comma, makes parseDouble throw
            // before the dialog is built.
            double d = Double.parseDouble(activity.price.replace("¥", ""));
            DrowPayDialog dialog = DrowPayDialog.newInstance(activity, d, banlance.getValue());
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
        // Failure also clears progressDialog.
        activity.progressDialog.dismiss();
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
