package com.snail.nethall.prefs;

import com.snail.nethall.common.ApiService;
import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * API Client
 */
public class ApiClient {

    private static RestAdapter restAdapter;

    static String cookie;

    static RequestInterceptor interceptor = new CookieInterceptor();

    public static String getCookie() {
        return cookie;
    }

    public static void setCookie(String cookie) {
        ApiClient.cookie = cookie;
    }

    public static <T> T createService(Class<T> service) {
        if (restAdapter == null) {
            synchronized (ApiClient.class) {
                if (restAdapter == null) {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    okHttpClient.setReadTimeout(10, TimeUnit.SECONDS);
                    okHttpClient.setConnectTimeout(10, TimeUnit.SECONDS);
                    okHttpClient.setWriteTimeout(10, TimeUnit.SECONDS);

                    RestAdapter.Builder builder = new RestAdapter.Builder();
                    builder.setEndpoint("http://api.service.example");
                    builder.setClient(new OkClient(okHttpClient));
                    builder.setRequestInterceptor(interceptor);
                    builder.setLogLevel(RestAdapter.LogLevel.NONE);
                    restAdapter = builder.build();
                }
            }
        }
        return restAdapter.create(service);
    }

    private static ApiService serviceApi = ApiClient.createService(ApiService.class);

    public static ApiService getServiceApi() {
        return serviceApi;
    }
}
