/*
 * Handles a DrowLoginInfo reply in the package purchase. Code "0" passes the activity's orderId
 * with the returned userID and account to WithdrawApi.pay, whose reply goes to the activity's
 * drowPayCallback. Other codes show the server's msg.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.api.WithdrawApi;
import com.snail.nethall.model.DrowLoginInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBuyPkgBindCallback implements Callback<DrowLoginInfo> {
    final PaymentBuyPkgActivity activity;
    PaymentBuyPkgBindCallback(PaymentBuyPkgActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(DrowLoginInfo drowLoginInfo, Response response) {
        handleBindResponse(drowLoginInfo,response);
    }

    public void handleBindResponse(DrowLoginInfo drowLoginInfo, Response response) {
        // Closed before the pay request starts, so that request runs without this step's progress
        // dialog.
        activity.progressDialog.dismiss();
        if (drowLoginInfo.getCode().equals("0")) {

            // orderId must already be set on the activity before this reply arrives.
            WithdrawApi.pay(activity.orderId,drowLoginInfo.getValue().getUserID(),drowLoginInfo.getValue().getAccount(),activity.drowPayCallback);
        } else {
            ToastUtil.show(drowLoginInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }


}
