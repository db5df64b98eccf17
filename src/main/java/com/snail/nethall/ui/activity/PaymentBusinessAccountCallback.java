/*
 * Handles an account lookup reply in the business payment chain. On code "0" it reads userID and
 * account from the value object and passes them, with the activity's orderId, to
 * PackageChangeApi.tubiPay, whose reply goes to the activity's tubiPayCallback. On any other code
 * it shows the server's msg and closes the progress dialog. The dialog stays open on success so
 * that it covers the next request.
 */
package com.snail.nethall.ui.activity;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.api.PackageChangeApi;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBusinessAccountCallback implements Callback<JsonObject> {
    final PaymentBusinessActivity activity;
    PaymentBusinessAccountCallback(PaymentBusinessActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(JsonObject jsonObject, Response response) {
        handleAccountResponse(jsonObject,response);
    }
    /**
     * Expects code and, on success, value.userID and value.account. orderId must already be set on
     * the activity, as PaymentBusinessOrderCallback does.
     */
    public void handleAccountResponse(JsonObject jsonObject, Response response) {
        if (jsonObject.get("code").getAsString().equals("0")) {
            JsonObject accountInfo = jsonObject.get("value").getAsJsonObject();
            String userId = accountInfo.get("userID").getAsString();
            String account = accountInfo.get("account").getAsString();
            PackageChangeApi.tubiPay(activity.orderId,userId, account, activity.tubiPayCallback);
        } else {
            ToastUtil.show(jsonObject.get("msg").getAsString());
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // A network failure ends the chain: the dialog closes and a fixed not-connected message is
        // shown.
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }
}
