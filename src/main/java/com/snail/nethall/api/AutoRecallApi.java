/*
 * Wraps two server calls about automatic recall orders. One reads the user's current recall data
 * into AutoRecallInfo, and the other posts a new order whose type goes in the URL. Each static
 * method asks ApiClient for a proxy and returns at once, and results arrive later through the
 * Retrofit callback.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public class AutoRecallApi {

    interface RecallInfoService {
        @GET("/platform/auto/recall/user/order")
        void getRecallInfo(Callback<AutoRecallInfo> callback);
    }

    interface RecallOrderService {
        /**
         * The type string becomes the last path segment, so createRecallOrder("3", cb) posts to
         * /platform/auto/recall/user/order/3 with no form body.
         */
        @POST("/platform/auto/recall/user/order/{type}")
        void createRecallOrder(@Path("type") String type, Callback<BaseModel> callback);
    }

    public static void getRecallInfo(Callback<AutoRecallInfo> callback) {
        ApiClient.createService(RecallInfoService.class).getRecallInfo(callback);
    }

    public static void createRecallOrder(String type, Callback<BaseModel> callback) {
        ApiClient.createService(RecallOrderService.class).createRecallOrder(type, callback);
    }

}
