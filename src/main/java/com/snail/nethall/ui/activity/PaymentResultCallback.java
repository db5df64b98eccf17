/*
 * Retrofit callback for the DrowPayInfo result in PaymentActivity. After the progress dialog is
 * dismissed, code "0" shows a SucessDialog tagged "sucess" built from the returned value and the
 * activity's phone and price. Any other code toasts the server message, and a network failure
 * toasts a fixed message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.DrowPayInfo;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.dialog.SucessDialog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentResultCallback implements Callback {
    final PaymentActivity activity;

    PaymentResultCallback(PaymentActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handlePayResult((DrowPayInfo) o, response);
    }

    public void handlePayResult(DrowPayInfo info, Response response) {
        activity.progressDialog.dismiss();
        if (info.getCode().equals("0")) {
            SucessDialog sucessDialog = SucessDialog.newInstance(info.getValue(), activity.phone, activity.price);
            sucessDialog.show(activity.getSupportFragmentManager(), "sucess");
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
