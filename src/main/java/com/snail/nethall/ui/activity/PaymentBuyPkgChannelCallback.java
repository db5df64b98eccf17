/*
 * Loads the payment channels from the reply into the activity's channels field and its adapter. It
 * preselects the first channel's id as channelId, then refreshes the list. A failure code shows
 * the server's msg.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.PayChannelInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentBuyPkgChannelCallback implements Callback<PayChannelInfo> {
    final PaymentBuyPkgActivity activity;
    PaymentBuyPkgChannelCallback(PaymentBuyPkgActivity activity) {
        this.activity=activity;
    }
    @Override
    public void success(PayChannelInfo payChannelInfo, Response response) {
        handleChannelResponse(payChannelInfo,response);
    }

    public void handleChannelResponse(PayChannelInfo payChannelInfo, Response response) {
        if (payChannelInfo.getCode().equals("0")) {
            activity.channels = payChannelInfo.getValue();
            // For a null or empty list, channelId keeps its earlier value, while the adapter still
            // receives the list.
            if(activity.channels!=null&&!activity.channels.isEmpty()){
                activity.channelId=activity.channels.get(0).getId();
            }
            activity.payChannelAdapter.setItems(activity.channels);
            // notifyDataSetChanged is needed after setItems so the list view redraws with the new
            // channels.
            activity.payChannelAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(payChannelInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // This path does not touch the progress dialog on either outcome.
        ToastUtil.showRes(R.string.str_network_not_connected);
    }

}
