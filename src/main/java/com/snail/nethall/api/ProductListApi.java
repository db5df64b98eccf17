/*
 * Fetches product categories and the products of one channel and type, using the same two
 * endpoints and models that ProductApi also exposes. Each call builds its proxy through ApiClient
 * and reports asynchronously through the callback.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.model.ProductType;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public class ProductListApi {

    interface ProductTypeListService {
        @GET("/platform/product/type")
        void getProductTypes(Callback<ProductType> callback);
    }

    interface ProductListService {
        /**
         * channelId goes into {channel} and typeId into {type}, each as a URL-encoded path
         * segment, so their order at the call site matters.
         */
        @GET("/platform/product/order/user/lists/{channel}/{type}")
        void getProductList(@Path("channel") String channelId, @Path("type") String typeId,
                            Callback<ProductInfo> callback);
    }

    public static void getProductTypes(Callback<ProductType> callback) {
        ApiClient.createService(ProductTypeListService.class).getProductTypes(callback);
    }

    public static void getProductList(String channelId, String typeId, Callback<ProductInfo> callback) {
        ApiClient.createService(ProductListService.class).getProductList(channelId, typeId, callback);
    }
}
