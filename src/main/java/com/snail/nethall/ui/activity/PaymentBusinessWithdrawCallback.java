/*
 * Handles a DrowPayInfo reply for the business activity. The progress dialog closes first. Code
 * "0" then opens the success dialog, and any other code shows the server's msg.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.DrowPayInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBusinessWithdrawCallback implements Callback<DrowPayInfo> {
    final PaymentBusinessActivity activity;
    PaymentBusinessWithdrawCallback(PaymentBusinessActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(DrowPayInfo drowPayInfo, Response response) {
        handleWithdrawInfo(drowPayInfo,response);
    }

    public void handleWithdrawInfo(final DrowPayInfo drowPayInfo, Response response) {
        // Dismissed before the code check, so both outcomes end with the dialog closed.
        activity.progressDialog.dismiss();
        if (drowPayInfo.getCode().equals("0")) {
            activity.showSuccessDialog();
        } else {
            ToastUtil.show(drowPayInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        // Failures show the fixed not-connected message from resources.
        ToastUtil.showRes(R.string.str_network_not_connected);
    }
}
