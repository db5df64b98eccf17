/*
 * Submits user feedback as one form-encoded POST through a Retrofit proxy from ApiClient, and the
 * server's BaseModel reply or the failure reaches the caller's callback asynchronously.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public class FeedbackApi {
    interface FeedbackService {
        /**
         * The content argument goes out under the form key "context", appId is written as decimal
         * text, and a null String field is left out of the body.
         */
        @FormUrlEncoded
        @POST("/platform/center/feedback")
        void submitFeedback(@Field("contact") String contact, @Field("context") String content, @Field("appId") int appId, @Field("extend") String extend, Callback<BaseModel> callback);
    }

    public static void submitFeedback(String contact, String content, int appId, String extend, Callback<BaseModel> callback) {
        ApiClient.createService(FeedbackService.class).submitFeedback(contact, content, appId, extend, callback);
    }

}
