/*
 * Handles the purchase side of products: recommended products for a platform, a batch order built
 * from product ids, and app payment data for those ids. Each static method gets a Retrofit proxy
 * from ApiClient and returns immediately. The model or error comes back on the callback, and no
 * call depends on another's state.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.OrderBatchInfo;
import com.snail.nethall.model.PaymentInfo;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public class ProductOrderApi {

    interface RecommendProductService {
        /**
         * The platform value is supplied by the caller here, unlike BannerApi, which fixes its
         * platform segment.
         */
        @GET("/platform/index/recommend/products/{platform}")
        void getRecommendProducts(@Path("platform") String platform, Callback<ProductInfo> callback);
    }

    interface BatchOrderService {
        /**
         * All product ids travel in the single prodIds form field, and this class neither builds
         * nor checks that string's format.
         */
        @FormUrlEncoded
        @POST("/platform/product/order/user/batch/order")
        void createBatchOrder(@Field("prodIds") String ids, Callback<OrderBatchInfo> callback);
    }

    interface AppPaymentService {
        /**
         * The form key is lower-case platformid while the public wrapper's parameter is
         * platformId. Only the key is what the server sees.
         */
        @FormUrlEncoded
        @POST("/platform/product/order/user/app/payment")
        void createAppPayment(@Field("prodIds") String ids, @Field("platformid") String platformid, @Field("type") String type, Callback<PaymentInfo> callback);
    }

    public static void getRecommendProducts(String platform, Callback<ProductInfo> callback) {
        ApiClient.createService(RecommendProductService.class).getRecommendProducts(platform, callback);
    }

    public static void createBatchOrder(String ids, Callback<OrderBatchInfo> callback) {
        ApiClient.createService(BatchOrderService.class).createBatchOrder(ids, callback);
    }

    public static void createAppPayment(String ids, String platformId, String type, Callback<PaymentInfo> callback) {
        ApiClient.createService(AppPaymentService.class).createAppPayment(ids, platformId, type, callback);
    }
}
