/*
 * Covers the server calls for receiving and drawing packages: a draw validation POST, draw info,
 * gaining a package by activity id, drawing one, and the draw and gain record lists. Each public
 * static method creates its request through ApiClient and returns at once, and the model or error
 * comes back on the caller's Retrofit callback. Nothing here ties calls together, so calling
 * validateDraw before drawPackage, for instance, is left to callers.
 */
package com.snail.nethall.api;

import com.google.gson.JsonObject;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.model.PkgInfo;
import com.snail.nethall.model.PkgRecord;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public class PackageReceiveApi {

    interface DrawValidateService {
        /**
         * A POST with no parameters, so its outcome is carried only in the BaseModel reply.
         */
        @POST("/platform/package/receive/user/draw/validate")
        void validateDraw(Callback<BaseModel> callback);
    }

    interface DrawInfoService {
        @GET("/platform/package/receive/user/draw/info")
        void getDrawInfo(Callback<PkgInfo> callback);
    }

    interface ReceiveService {
        /**
         * The String id fills the activeId segment, so receivePackage("7", cb) posts to
         * /platform/package/receive/user/gain/7 and returns an untyped JsonObject.
         */
        @POST("/platform/package/receive/user/gain/{activeId}")
        void receivePackage(@Path("activeId") String activeId, Callback<JsonObject> callback);
    }

    interface DrawService {
        /**
         * drawPackage takes the activity id as an int and sends it as the form field nActiveId in
         * decimal text. This differs from receivePackage, which puts a String id in the path.
         */
        @FormUrlEncoded
        @POST("/platform/package/receive/user/draw")
        void drawPackage(@Field("nActiveId") int activeId, Callback<BaseModel> callback);
    }

    interface DrawListService {
        /**
         * The draw and gain lists share the PkgRecord model but come from separate endpoints.
         */
        @GET("/platform/package/receive/user/draw/list")
        void getDrawList(Callback<PkgRecord> callback);
    }

    interface GainListService {
        @GET("/platform/package/receive/user/gain/list")
        void getGainList(Callback<PkgRecord> callback);
    }

    public static void validateDraw(Callback<BaseModel> callback) {
        ApiClient.createService(DrawValidateService.class).validateDraw(callback);
    }

    public static void getDrawInfo(Callback<PkgInfo> callback) {
        ApiClient.createService(DrawInfoService.class).getDrawInfo(callback);
    }

    public static void receivePackage(String id, Callback<JsonObject> callback) {
        ApiClient.createService(ReceiveService.class).receivePackage(id, callback);
    }

    public static void drawPackage(int id, Callback<BaseModel> callback) {
        ApiClient.createService(DrawService.class).drawPackage(id, callback);
    }

    public static void getDrawList(Callback<PkgRecord> callback) {
        ApiClient.createService(DrawListService.class).getDrawList(callback);
    }

    public static void getGainList(Callback<PkgRecord> callback) {
        ApiClient.createService(GainListService.class).getGainList(callback);
    }
}
