/*
 * Loads the payment channels for the invoice screen into payChannels and the adapter. It
 * preselects the first channel's id as channelId, which PaymentInvoiceOrderCallback later compares
 * to choose balance or third-party payment.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.PayChannelInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentInvoiceChannelCallback implements Callback<PayChannelInfo> {
    final PaymentInvoiceActivity activity;
    PaymentInvoiceChannelCallback(PaymentInvoiceActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(PayChannelInfo payChannelInfo, Response response) {
        handleInvoiceChannelResponse(payChannelInfo,response);
    }

    public void handleInvoiceChannelResponse(PayChannelInfo payChannelInfo, Response response) {
        if (payChannelInfo.getCode().equals("0")) {
            activity.payChannels = payChannelInfo.getValue();
            // For a null or empty list, channelId keeps whatever value it held before, and the
            // adapter still receives the list.
            if(activity.payChannels!=null&&!activity.payChannels.isEmpty()){
                activity.channelId=activity.payChannels.get(0).getId();
            }
            activity.payChannelAdapter.setItems(activity.payChannels);
            // The adapter must be notified after setItems, or the list keeps showing the old
            // channels.
            activity.payChannelAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(payChannelInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // This path does not touch the progress dialog in either outcome.
        ToastUtil.showRes(R.string.str_network_not_connected);
    }

}
