/*
 * Fetches index-page content from the server: a banner list for a given position, and the activity
 * card. Each static method gets a Retrofit proxy from ApiClient and returns immediately. The
 * parsed model or the error is delivered later to the caller's callback.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.ActivityCardInfo;
import com.snail.nethall.model.BannerInfo;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public class BannerApi {

    interface BannerService {
        @GET("/platform/index/{position}/{platform}")
        void getBanners(@Path("position") String position, @Path("platform") String platform,
                        Callback<BannerInfo> callback);
    }

    interface ActivityCardService {
        @GET("/platform/activity/cardinfo")
        void getActivityCard(Callback<ActivityCardInfo> callback);
    }

    public static void getBanners(String position, Callback<BannerInfo> callback) {
        // The platform segment is fixed to "1" here, so getBanners("2", cb) requests
        // /platform/index/2/1, and callers choose only the position.
        ApiClient.createService(BannerService.class).getBanners(position, "1", callback);
    }

    public static void getActivityCard(Callback<ActivityCardInfo> callback) {
        ApiClient.createService(ActivityCardService.class).getActivityCard(callback);
    }

}
