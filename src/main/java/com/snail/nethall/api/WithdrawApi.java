/*
 * Wraps two form-encoded POSTs under identity/drow. One is a login that takes account, password
 * and orderId and returns DrowLoginInfo. The other is a pay call that takes orderId, userId and
 * account and returns DrowPayInfo. Both go through ApiClient proxies and report on the caller's
 * callback. The class keeps no state, so pay receives only the orderId, userId and account its
 * caller passes.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.DrowLoginInfo;
import com.snail.nethall.model.DrowPayInfo;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public class WithdrawApi {

    interface WithdrawLoginService {
        /**
         * The password is sent as a plain form field in the POST body alongside account and
         * orderId.
         */
        @FormUrlEncoded
        @POST("/platform/identity/drow/user/login")
        void login(@Field("account") String account, @Field("password") String password,
                   @Field("orderId") String orderId, Callback<DrowLoginInfo> callback);
    }

    public static void login(String account, String password, String orderId, Callback<DrowLoginInfo> callback) {
        ApiClient.createService(WithdrawLoginService.class).login(account, password, orderId, callback);
    }

    interface WithdrawPayService {
        /**
         * All three fields are Strings forwarded by position, so orderId, userId and account must
         * be passed in this order.
         */
        @FormUrlEncoded
        @POST("/platform/identity/drow/user/pay")
        void pay(@Field("orderId") String orderId, @Field("userId") String userId,
                 @Field("account") String account, Callback<DrowPayInfo> callback);
    }

    public static void pay(String orderId, String userId, String account, Callback<DrowPayInfo> callback) {
        ApiClient.createService(WithdrawPayService.class).pay(orderId, userId, account, callback);
    }
}
