/*
 * Handles a balance reply for the package purchase. Code "0" opens a DrowPayDialog tagged "pay"
 * with the activity's price and the returned balance. Code "1013" shows a please-login message and
 * stores isLogin as false. Other codes show the server's msg. The progress dialog is closed in
 * every path.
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

class PaymentBuyPkgBalanceCallback implements Callback<UserBanlance> {
    final PaymentBuyPkgActivity activity;
    PaymentBuyPkgBalanceCallback(PaymentBuyPkgActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(UserBanlance userBanlance, Response response) {
        handleBalanceResponse(userBanlance,response);
    }

    public void handleBalanceResponse(UserBanlance userBanlance, Response response) {
        // Closed before branching, so the pay dialog or the message appears with no progress
        // dialog behind it.
        activity.progressDialog.dismiss();
        if (userBanlance.getCode().equals("0")) {
            DrowPayDialog.newInstance(activity, activity.price, userBanlance.getValue()).show(activity.getSupportFragmentManager(), "pay");
        } else if (userBanlance.getCode().equals("1013")) {
            ToastUtil.showRes(R.string.str_please_login);
            // A new PreferenceStore is built on the activity each time; setting isLogin to false
            // marks the user as logged out for any code that reads that key.
            PreferenceStore store = new PreferenceStore(activity);
            store.putBoolean("isLogin", false);
        } else {
            ToastUtil.show(userBanlance.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }


}
