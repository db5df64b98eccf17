/*
 * Handles a refresh reply. Code "0" opens the activity's success dialog. Other codes show the
 * server's msg and close the progress dialog. A network failure closes the dialog and shows a
 * fixed message.
 */
package com.snail.nethall.ui.activity;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBusinessRefreshCallback implements Callback<JsonObject> {
    final PaymentBusinessActivity activity;
    PaymentBusinessRefreshCallback(PaymentBusinessActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(JsonObject jsonObject, Response response) {
        handleRefreshResponse(jsonObject,response);
    }

    public void handleRefreshResponse(JsonObject jsonObject, Response response) {
        if (jsonObject.get("code").getAsString().equals("0")) {
            // The progress dialog is not dismissed on this branch; only the error and failure
            // paths here close it.
            activity.showSuccessDialog();
        } else {
            ToastUtil.show(jsonObject.get("msg").getAsString());
            activity.progressDialog.dismiss();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }
}
