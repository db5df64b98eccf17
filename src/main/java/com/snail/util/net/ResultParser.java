/*
 * Joins stream parsing with the HTTP client's response handling, so one parser serves both paths.
 */
package com.snail.util.net;

import cz.msebera.android.httpclient.client.ResponseHandler;

public interface ResultParser<T> extends ResponseParser<T>, ResponseHandler<T> {

}
