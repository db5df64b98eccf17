/*
 * Builds one shared Retrofit RestAdapter over OkHttp, lazily and under a class lock, and hands out
 * service proxies from it. Each request reads its base URL from a system property and gets the
 * stored cookie added by CookieInterceptor. A POST without a body is sent with an empty body
 * instead. The ApiService proxy is created during class initialization.
 */
package com.snail.nethall.prefs;

import com.snail.nethall.common.ApiService;
import com.squareup.okhttp.OkHttpClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit.Endpoint;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.client.Request;
import retrofit.client.Response;
import retrofit.mime.TypedString;

/**
 * API Client
 */
public class ApiClient {

    /**
     * System property that points the API at another server; read on every request.
     */
    public static final String ENDPOINT_PROPERTY = "nethall.endpoint";

    private static RestAdapter restAdapter;

    /**
     * Read by CookieInterceptor on every request, so a change takes effect on the next call; a
     * null or empty value sends no Cookie header.
     */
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
                // Checked again inside the lock, so two threads that both pass the first check
                // still build only one adapter.
                if (restAdapter == null) {
                    OkHttpClient okHttpClient = new OkHttpClient();
                    // Read, connect and write each time out after 10 seconds.
                    okHttpClient.setReadTimeout(10, TimeUnit.SECONDS);
                    okHttpClient.setConnectTimeout(10, TimeUnit.SECONDS);
                    okHttpClient.setWriteTimeout(10, TimeUnit.SECONDS);

                    RestAdapter.Builder builder = new RestAdapter.Builder();
                    builder.setEndpoint(new Endpoint() {
                        @Override
                        public String getUrl() {
                            // Evaluated per request, so setting the property redirects later calls
                            // without rebuilding the adapter; when it is unset, the default URL is
                            // used.
                            return System.getProperty(ENDPOINT_PROPERTY, "http://api.service.example");
                        }

                        @Override
                        public String getName() {
                            return ENDPOINT_PROPERTY;
                        }
                    });
                    builder.setClient(new OkClient(okHttpClient) {
                        // okhttp refuses a POST without a body: send an empty one
                        @Override
                        public Response execute(Request request) throws IOException {
                            if (request.getBody() == null && "POST".equals(request.getMethod())) {
                                request = new Request("POST", request.getUrl(), request.getHeaders(), new TypedString(""));
                            }
                            return super.execute(request);
                        }
                    });
                    builder.setRequestInterceptor(interceptor);
                    builder.setLogLevel(RestAdapter.LogLevel.NONE);
                    restAdapter = builder.build();
                }
            }
        }
        return restAdapter.create(service);
    }

    /**
     * Runs at class initialization after interceptor is assigned, because static fields initialize
     * in textual order; placed above that field, the builder would receive a null interceptor.
     */
    private static ApiService serviceApi = ApiClient.createService(ApiService.class);

    public static ApiService getServiceApi() {
        return serviceApi;
    }
}
