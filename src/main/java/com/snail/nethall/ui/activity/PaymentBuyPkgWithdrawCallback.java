/*
 * Handles a DrowPayInfo reply for the package purchase. It closes the progress dialog. On code "0"
 * it shows a SucessDialog tagged "sucess" built from the returned value and the activity's phone
 * and price. Other codes show the server's msg.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.DrowPayInfo;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.dialog.SucessDialog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBuyPkgWithdrawCallback implements Callback<DrowPayInfo> {
    final PaymentBuyPkgActivity activity;
    PaymentBuyPkgWithdrawCallback(PaymentBuyPkgActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(DrowPayInfo drowPayInfo, Response response) {
        handleWithdrawResponse(drowPayInfo,response);
    }

    public void handleWithdrawResponse(DrowPayInfo drowPayInfo, Response response) {
        // Closed before branching, so the success dialog never appears over the progress dialog.
        activity.progressDialog.dismiss();
        if (drowPayInfo.getCode().equals("0")) {
            // Shown through the support fragment manager, so the activity must still be able to
            // commit fragments when the reply arrives.
            SucessDialog.newInstance(drowPayInfo.getValue(),activity.phone,activity.price).show(activity.getSupportFragmentManager(), "sucess");
        } else {
            ToastUtil.show(drowPayInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }

}
