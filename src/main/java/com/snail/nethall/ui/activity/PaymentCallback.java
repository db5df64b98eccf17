/*
 * Retrofit callback for PaymentActivity's order request. After the progress dialog is dismissed, a
 * code "0" reply leads to a call to PaymentLauncher.openNetworkPayment. That call gets the phone,
 * product name, order number, amount, a payment parameter, the SDK platform id and a
 * PaymentSdkListener. Other codes toast the server message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.PaymentInfo;
import com.snail.nethall.prefs.PaymentLauncher;
import com.snail.nethall.prefs.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentCallback implements Callback {
    final PaymentActivity activity;

    PaymentCallback(PaymentActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handlePayment((PaymentInfo) o, response);
    }

    public void handlePayment(PaymentInfo info, Response response) {
        activity.progressDialog.dismiss();
        if (info.getCode().equals("0")) {
            // payParamId becomes the value of the first key that the paymentParams JSON object
            // yields, so {"k":"123"} gives "123". It stays "" when the object has no keys or fails
            // to parse, in which case the stack trace is printed and the launch goes ahead.
            String payParamId = "";
            try {
                JSONObject json = new JSONObject(info.getValue().getPaymentParams());
                Iterator it = json.keys();
                if (it.hasNext()) {
                    payParamId = json.optString((String) it.next());
                }
            } catch (JSONException me) {
                me.printStackTrace();
            }
            // getSdkPlatformId is parsed with Integer.valueOf, so a non-numeric id throws before
            // the payment launch.
            PaymentLauncher.openNetworkPayment(activity, activity.phone, activity.productInfo.getName(), info.getValue().getOrderNo(), info.getValue().getMoney(), payParamId,
                    Integer.valueOf(info.getValue().getSdkPlatformId()),new PaymentSdkListener(this));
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
