/*
 * Handles the reply to an order request. On code "0" it stores value as the activity's orderId,
 * then logs in with the activity's phone and encryptedPassword for that order, sending the reply
 * to tubiLoginCallback. Otherwise it closes the progress dialog and shows the server's msg.
 */
package com.snail.nethall.ui.activity;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.api.PackageChangeApi;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBusinessOrderCallback implements Callback<JsonObject> {
    final PaymentBusinessActivity activity;
    PaymentBusinessOrderCallback(PaymentBusinessActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(JsonObject jsonObject, Response response) {
        handleOrderResponse(jsonObject,response);
    }

    public void handleOrderResponse(JsonObject jsonObject, Response response) {
        if (jsonObject.get("code").getAsString().equals("0")) {
            // orderId is written before the login call so that later steps of the chain read the
            // same order.
            activity.orderId =jsonObject.get("value").getAsString();
            PackageChangeApi.tubiLogin(activity.phone, activity.encryptedPassword, activity.orderId,activity.tubiLoginCallback);
        } else {
            activity.progressDialog.dismiss();
            ToastUtil.show(jsonObject.get("msg").getAsString());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // Any failed request closes the dialog, so the user is not left waiting.
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }
}
