/*
 * Retrofit callback that loads payment channels into PaymentActivity. On code "0" the returned
 * list replaces payChannels, the first channel's id becomes selectedChannelId, and the adapter is
 * refreshed. Other codes toast the server message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.PayChannelInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PaymentChannelCallback implements Callback {
    final PaymentActivity activity;

    PaymentChannelCallback(PaymentActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleChannels((PayChannelInfo) o, response);
    }

    public void handleChannels(PayChannelInfo info, Response response) {
        if (info.getCode().equals("0")) {
            activity.payChannels = info.getValue();
            // With a null or empty list, selectedChannelId keeps its earlier value, but the
            // adapter is still given that list.
            if (null != activity.payChannels && !activity.payChannels.isEmpty()) {
                activity.selectedChannelId = activity.payChannels.get(0).getId();
            }
            activity.payChannelAdapter.setItems(activity.payChannels);
            activity.payChannelAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.show(info.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
