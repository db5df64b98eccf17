/*
 * Turns a payment-parameters reply into a launch of the payment screen. On code "0" it extracts
 * one value from the paymentParams JSON string. It passes that value, with the activity's phone
 * and productTitle and the reply's orderNo, money and sdkPlatformId, to
 * PaymentLauncher.openNetworkPayment. The outcome comes back through
 * PaymentBusinessParamsResultListener, which reaches the activity through this callback's activity
 * field. The progress dialog is closed only on the error and failure paths.
 */
package com.snail.nethall.ui.activity;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.prefs.PaymentLauncher;
import com.snail.nethall.prefs.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBusinessParamsCallback implements Callback<JsonObject> {
    final PaymentBusinessActivity activity;
    PaymentBusinessParamsCallback(PaymentBusinessActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(JsonObject jsonObject, Response response) {
        handlePayParamsResponse(jsonObject,response);
    }

    public void handlePayParamsResponse(JsonObject jsonObject, Response response) {
        if (jsonObject.get("code").getAsString().equals("0")) {
            // Stays empty when paymentParams is an empty object or not valid JSON, and the launch
            // still goes ahead with the empty string.
            String thirdParamsStr = "";
            try {
                JSONObject obj = new JSONObject(jsonObject.get("paymentParams").getAsString());
                // only the value of the first key is passed on
                if (obj.length() > 0) {
                    // Takes the first key the iterator returns; optString turns a non-string value
                    // into its string form and gives an empty string for null.
                    thirdParamsStr = obj.optString(obj.keys().next());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // sdkPlatformId is read as an int directly from the reply, unlike the typed callbacks,
            // which parse it from a string.
            PaymentLauncher.openNetworkPayment(activity,
                    activity.phone,
                    activity.productTitle,
                    jsonObject.get("orderNo").getAsString(),
                    jsonObject.get("money").getAsString(),thirdParamsStr, jsonObject.get("sdkPlatformId").getAsInt(),new PaymentBusinessParamsResultListener(this));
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
