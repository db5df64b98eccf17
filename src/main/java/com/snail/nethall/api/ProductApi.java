/*
 * Gathers the product-side server calls: product types, the product list for a channel and type,
 * paged purchase records, and the continue-info, tubi order, tubi login, tubi payment, general
 * payment and free-order calls. ContinueInfoService, TubiOrderService, TubiLoginService,
 * TubiPayService, PaymentService and FreeOrderService declare the same paths and parameters as the
 * like-named interfaces in PackageChangeApi. If one of those endpoints changes, both classes need
 * the change. Each public static method gets a proxy from ApiClient, fires one asynchronous
 * request and returns. Results reach the caller's callback, and no method keeps state between
 * calls.
 */
package com.snail.nethall.api;

import com.google.gson.JsonObject;
import com.snail.nethall.model.BuyPkgRecord;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.model.ProductType;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public class ProductApi {

    interface ProductTypeService {
        /**
         * Same path as ProductListApi's type lookup, and it also returns a ProductType model.
         */
        @GET("/platform/product/type")
        void getProductTypes(Callback<ProductType> callback);
    }

    interface ProductListService {
        /**
         * channelId and typeId fill the channel and type segments in that order, so
         * getProductList("3", "5", cb) requests /platform/product/order/user/lists/3/5.
         */
        @GET("/platform/product/order/user/lists/{channel}/{type}")
        void getProductList(@Path("channel") String channelId, @Path("type") String typeId,
                            Callback<ProductInfo> callback);
    }

    interface ContinueInfoService {
        /**
         * Same endpoint as PackageChangeApi.getContinueInfo, and the reply is an untyped
         * JsonObject read by key.
         */
        @GET("/platform/package/change/user/continue/info")
        void getContinueInfo(Callback<JsonObject> callback);
    }

    interface TubiOrderService {
        @POST("/platform/package/change/user/tubi/order/{id}")
        void createTubiOrder(@Path("id") String id, Callback<JsonObject> callback);
    }

    interface TubiLoginService {
        /**
         * orderNo is forwarded as given. Nothing here connects it to a createTubiOrder reply.
         */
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

    interface PaymentService {
        /**
         * The three String arguments are forwarded by position, so a swapped pair compiles but
         * posts the wrong values.
         */
        @FormUrlEncoded
        @POST("/platform/package/change/user/payment")
        void pay(@Field("platformId") String platformId, @Field("payType") String payType,
                 @Field("id") String id, Callback<JsonObject> callback);
    }

    interface FreeOrderService {
        @POST("/platform/package/change/user/free/order/{id}")
        void createFreeOrder(@Path("id") String id, Callback<JsonObject> callback);
    }

    interface BuyRecordService {
        @GET("/platform/product/order/user/list/{pageNume}/{pageSize}")
        void getBuyRecords(@Path("pageNume") int pageNume, @Path("pageSize") int pageSize,
                           Callback<BuyPkgRecord> callback);
    }

    public static void getProductTypes(Callback<ProductType> callback) {
        ApiClient.createService(ProductTypeService.class).getProductTypes(callback);
    }

    public static void getProductList(String channelId, String typeId, Callback<ProductInfo> callback) {
        ApiClient.createService(ProductListService.class).getProductList(channelId, typeId, callback);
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

    public static void getBuyRecords(int pageNume, int pageSize, Callback<BuyPkgRecord> callback) {
        ApiClient.createService(BuyRecordService.class).getBuyRecords(pageNume, pageSize, callback);
    }
}
