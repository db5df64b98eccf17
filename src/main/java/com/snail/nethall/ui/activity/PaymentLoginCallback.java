/*
 * Retrofit callback for the DrowLoginInfo reply in PaymentActivity. On code "0" it goes straight
 * on to WithdrawApi.pay with the activity's orderId and the returned user id and account, and
 * activity.drowPayCallback receives the result.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.api.WithdrawApi;
import com.snail.nethall.model.DrowLoginInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentLoginCallback implements Callback {
    final PaymentActivity activity;

    PaymentLoginCallback(PaymentActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleLogin((DrowLoginInfo) o, response);
    }

    public void handleLogin(DrowLoginInfo info, Response response) {
        // Every reply and every failure dismisses the progress dialog first. Codes other than "0"
        // toast the server message.
        activity.progressDialog.dismiss();
        if (info.getCode().equals("0")) {
            WithdrawApi.pay(activity.orderId, info.getValue().getUserID(), info.getValue().getAccount(), activity.drowPayCallback);
        } else {
            ToastUtil.show(info.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
