/*
 * Asks the server whether a newer app build exists. checkVersion gets a Retrofit proxy for
 * VersionService from ApiClient and sends one asynchronous GET. The parsed AppUpdateInfo or the
 * error then reaches the caller's callback.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public class AppVersionApi {

    interface VersionService {
        /**
         * Query values are appended in parameter order, so checkVersion("12", "a", "b", cb)
         * requests /platform/apk/check/version?versionCode=12&type=a&category=b, and a null
         * argument leaves that key out.
         */
        @GET("/platform/apk/check/version")
        void checkVersion(@Query("versionCode") String versionCode, @Query("type") String type,
                          @Query("category") String category, Callback<AppUpdateInfo> callback);
    }

    public static void checkVersion(String versionCode, String type, String category,
                                    Callback<AppUpdateInfo> callback) {
        ApiClient.createService(VersionService.class).
                checkVersion(versionCode, type, category, callback);
    }
}
