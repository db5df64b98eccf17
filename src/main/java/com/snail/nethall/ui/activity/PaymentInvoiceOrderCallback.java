/*
 * Receives the reply to an invoice order request. It first closes the progress dialog. On code "0"
 * it picks the next request from the activity's channelId: balance lookup or invoice payment.
 * Either way the reply is routed to a callback object held on the activity. On any other code it
 * shows the server's msg.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.model.ResultData;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Stores the new invoice order id, then pays it from the tutu balance or requests payment details for it.
 */
class PaymentInvoiceOrderCallback implements Callback<ResultData> {
    final PaymentInvoiceActivity activity;

    PaymentInvoiceOrderCallback(PaymentInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(ResultData resultData, Response response) {
        handleInvoiceOrderResponse(resultData, response);
    }

    public void handleInvoiceOrderResponse(ResultData resultData, Response response) {
        activity.progressDialog.dismiss();
        if (resultData.getCode().equals("0")) {
            // Stored before branching, because the bind step later sends activity.orderId to
            // WithdrawApi.pay.
            activity.orderId = resultData.value;
            // Channel 810001 pays from the account balance
            if ("810001".equals(activity.channelId)) {
                // The balance reply goes to balanceCallback, which then opens the pay dialog.
                UserApi.getUserBalance(activity.balanceCallback);
            } else {
                // Sends the order id, the literal "7" and the chosen channel id, and routes the
                // reply to paymentCallback.
                UserApi.invoicePayment(activity.orderId, "7", activity.channelId, activity.paymentCallback);
            }
        } else {
            ToastUtil.show(resultData.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        activity.progressDialog.dismiss();
        ToastUtil.showRes(R.string.str_network_not_connected);
    }
}
