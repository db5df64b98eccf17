/*
 * Looks up the payment channels for a given type with one asynchronous GET through an ApiClient
 * proxy; getPayChannels("2", cb), for example, requests /platform/channels/pay/2 and hands the
 * PayChannelInfo to cb.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.PayChannelInfo;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public class PayChannelApi {
    interface PayChannelService {
        @GET("/platform/channels/pay/{type}")
        void getPayChannels(@Path("type") String type, Callback<PayChannelInfo> callback);
    }

    public static void getPayChannels(String type, Callback<PayChannelInfo> callback) {
        ApiClient.createService(PayChannelService.class).getPayChannels(type, callback);
    }
}
