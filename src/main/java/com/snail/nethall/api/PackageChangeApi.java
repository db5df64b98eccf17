/*
 * Groups the server calls for changing or continuing a user's package: reading change and continue
 * info, rewriting a card, creating tubi and free orders, tubi login and payment, a general payment
 * call, and the change history. Each public static method asks ApiClient for a proxy of one small
 * Retrofit interface and makes a single asynchronous request. No method holds state or waits for
 * another, so the order of createTubiOrder, tubiLogin and tubiPay is left to the caller. Replies
 * without a model class arrive as Gson JsonObject values that callers read by key.
 */
package com.snail.nethall.api;

import com.google.gson.JsonObject;
import com.snail.nethall.model.ChangeRecord;
import com.snail.nethall.model.SetInfo;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public class PackageChangeApi {
    interface RewriteCardService {
        /**
         * The type string fills the last path segment, so rewriteCard("1", cb) issues GET
         * /platform/card/user/bewrite/1.
         */
        @GET("/platform/card/user/bewrite/{type}")
        void rewriteCard(@Path("type") String type, Callback<JsonObject> callback);
    }

    interface ChangeInfoService {
        @GET("/platform/package/change/user/change/info")
        void getChangeInfo(Callback<SetInfo> callback);
    }

    interface ContinueInfoService {
        @GET("/platform/package/change/user/continue/info")
        void getContinueInfo(Callback<JsonObject> callback);
    }

    /**
     * The order id travels in the path, so this POST carries no form fields.
     */
    interface TubiOrderService {
        @POST("/platform/package/change/user/tubi/order/{id}")
        void createTubiOrder(@Path("id") String id, Callback<JsonObject> callback);
    }

    /**
     * tubiLogin and tubiPay both send an orderNo field, but the class passes whatever string it is
     * given and does not link it to an earlier createTubiOrder reply.
     */
    interface TubiLoginService {
        @FormUrlEncoded
        @POST("/platform/package/change/user/tubi/login")
        void tubiLogin(@Field("account") String account, @Field("password") String password,
                       @Field("orderNo") String orderNo, Callback<JsonObject> callback);
    }

    interface TubiPayService {
        @FormUrlEncoded
        @POST("/platform/package/change/user/tubi/pay")
        void tubiPay(@Field("orderNo") String orderNo, @Field("userId") String userId,
                       @Field("account") String account, Callback<JsonObject> callback);
    }

    /**
     * All three parameters are Strings forwarded by position, so swapping platformId, payType and
     * id at a call site still compiles but posts the wrong values.
     */
    interface PaymentService {
        @FormUrlEncoded
        @POST("/platform/package/change/user/payment")
        void pay(@Field("platformId") String platformId, @Field("payType") String payType,
                 @Field("id") String id, Callback<JsonObject> callback);
    }

    /**
     * Like TubiOrderService, the id sits in the path and the request has no form body.
     */
    interface FreeOrderService {
        @POST("/platform/package/change/user/free/order/{id}")
        void createFreeOrder(@Path("id") String id, Callback<JsonObject> callback);
    }

    /**
     * The history comes back as a ChangeRecord model rather than a JsonObject, so its shape is
     * fixed by that class.
     */
    interface ChangeRecordService {
        @GET("/platform/package/change/user/history")
        void getChangeRecords(Callback<ChangeRecord> callback);
    }

    public static void rewriteCard(String type, Callback<JsonObject> callback) {
        ApiClient.createService(RewriteCardService.class).rewriteCard(type, callback);
    }

    public static void getChangeInfo(Callback<SetInfo> callback) {
        ApiClient.createService(ChangeInfoService.class).getChangeInfo(callback);
    }

    public static void getContinueInfo(Callback<JsonObject> callback) {
        ApiClient.createService(ContinueInfoService.class).getContinueInfo(callback);
    }

    public static void createTubiOrder(String id, Callback<JsonObject> callback) {
        ApiClient.createService(TubiOrderService.class).createTubiOrder(id, callback);
    }

    public static void tubiLogin(String account, String password, String orderNo, Callback<JsonObject> callback) {
        ApiClient.createService(TubiLoginService.class).tubiLogin(account, password, orderNo, callback);
    }

    public static void tubiPay(String orderNo, String userId, String account, Callback<JsonObject> callback) {
        ApiClient.createService(TubiPayService.class).tubiPay(orderNo, userId, account, callback);
    }

    public static void pay(String platformId, String payType, String id, Callback<JsonObject> callback) {
        ApiClient.createService(PaymentService.class).pay(platformId, payType, id, callback);
    }

    public static void createFreeOrder(String id, Callback<JsonObject> callback) {
        ApiClient.createService(FreeOrderService.class).createFreeOrder(id, callback);
    }

    public static void getChangeRecords(Callback<ChangeRecord> callback) {
        ApiClient.createService(ChangeRecordService.class).getChangeRecords(callback);
    }
}
