package com.snail.nethall.ui.activity;

import com.a.a.y;
import com.snail.nethall.R;
import com.snail.nethall.api.PackageChangeApi;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Second link of the chain. Takes userID and account from the reply and passes them, with the
 * stored orderId, to tubiPay.
 */
class PaymentBusinessAccountCallback implements Callback<y> {
    final PaymentBusinessActivity activity;
    PaymentBusinessAccountCallback(PaymentBusinessActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(y jsonObject, Response response) {
        handleAccountResponse(jsonObject,response);
    }
    public void handleAccountResponse(y jsonObject, Response response) {
        if (jsonObject.c("code").d().equals("0")) {
            y accountInfo = jsonObject.c("value").t();
            String userId = accountInfo.c("userID").d();
            String account = accountInfo.c("account").d();
            PackageChangeApi.tubiPay(activity.orderId,userId, account, activity.tubiPayCallback);
        } else {
            ToastUtil.show(jsonObject.c("msg").d());
            // Dismissed only here and on failure, so success keeps it up while tubiPay runs.
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }
}
