/*
 * Adds the shared ApiClient cookie as a Cookie header to each outgoing request, but only when the
 * cookie is non-null and non-empty.
 */
package com.snail.nethall.prefs;

import retrofit.RequestInterceptor;

/**
 * Add cookie params to request.
 */
final class CookieInterceptor implements RequestInterceptor {

    @Override
    public void intercept(RequestFacade request) {
        if (ApiClient.cookie != null && ApiClient.cookie.length() > 0) {
            request.addHeader("Cookie", ApiClient.cookie);
        }
    }
}
