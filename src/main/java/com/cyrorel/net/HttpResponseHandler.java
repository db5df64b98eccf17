/*
 * Turns raw response bytes into a typed result T; implementations may throw.
 */
package com.cyrorel.net;

public interface HttpResponseHandler<T> {

	T handleResponse(byte[] response) throws Exception;
}
