/*
 * Sends credentials to the server for two purposes: logging in, which yields a UserInfo, and
 * re-checking a password, which yields only a BaseModel status. Both go as form-encoded POSTs
 * through proxies from ApiClient, and results come back on the supplied callbacks.
 */
package com.snail.nethall.api;

import com.snail.nethall.model.BaseModel;
import com.snail.nethall.model.UserInfo;
import com.snail.nethall.prefs.ApiClient;

import retrofit.Callback;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public class LoginApi {
    interface LoginService {
        @FormUrlEncoded
        @POST("/platform/base/identity/login")
        void login(@Field("account") String account, @Field("password") String password,
                   @Field("source") String source, Callback<UserInfo> callback);
    }

    interface PasswordCheckService {
        @FormUrlEncoded
        @POST("/platform/personal/center/user/check")
        void checkPassword(@Field("password") String password, Callback<BaseModel> callback);
    }

    public static void login(String account, String password, Callback<UserInfo> callback) {
        // The source field is always "1" for logins made through this class, so callers pass only
        // account and password.
        ApiClient.createService(LoginService.class).login(account, password, "1", callback);
    }

    public static void checkPassword(String password, Callback<BaseModel> callback) {
        ApiClient.createService(PasswordCheckService.class).checkPassword(password, callback);
    }
}
