/*
 * Queries card data by phone with one parameterless GET made through an ApiClient proxy; the
 * ReSimNoInfo result or the error arrives later on the supplied callback.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.ReSimNoInfo;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.GET;

public class ReSimNoApi {
    interface ReSimNoService {
        @GET("/platform/card/user/query/byphone")
        void queryByPhone(Callback<ReSimNoInfo> callback);
    }

    public static void queryByPhone(Callback<ReSimNoInfo> callback) {
        ApiClient.createService(ReSimNoService.class).queryByPhone(callback);
    }
}
