/*
 * Handles a typed PaymentInfo reply for the business payment. On code "0" it extracts one value
 * from paymentParams and launches the network payment. The launch uses the activity's phone, the
 * name from productInfo, and the reply's order number, money and platform id. Results come back
 * through PaymentBusinessPayResultListener. On other codes it shows the server's msg.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.PaymentInfo;
import com.snail.nethall.prefs.PaymentLauncher;
import com.snail.nethall.prefs.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBusinessPayCallback implements Callback<PaymentInfo> {
    final PaymentBusinessActivity activity;
    PaymentBusinessPayCallback(PaymentBusinessActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(PaymentInfo paymentInfo, Response response) {
        handlePaymentInfo(paymentInfo,response);
    }
    public void handlePaymentInfo (PaymentInfo paymentInfo, Response response) {
        // Closed before the code check, so the dialog is gone on both branches, including before
        // the payment screen opens.
        activity.progressDialog.dismiss();
        if (paymentInfo.getCode().equals("0")) {
            // Remains empty if paymentParams is an empty object or fails to parse; the launch
            // still proceeds.
            String thirdParamsStr = "";
            try {
                JSONObject obj = new JSONObject(paymentInfo.getValue().getPaymentParams());
                // only the value of the first key is passed on
                if (obj.length() > 0) {
                    // Uses the value under the first key the iterator returns, converted by
                    // optString.
                    thirdParamsStr = obj.optString(obj.keys().next());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PaymentLauncher.openNetworkPayment(activity,
                    activity.phone,
                    activity.productInfo.getName(),
                    paymentInfo.getValue().getOrderNo(),
                    paymentInfo.getValue().getMoney(),thirdParamsStr, Integer.valueOf(paymentInfo.getValue().getSdkPlatformId()).intValue(),new PaymentBusinessPayResultListener(this));
        } else {
            ToastUtil.show(paymentInfo.getMsg());
        }
    }
    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }
}
