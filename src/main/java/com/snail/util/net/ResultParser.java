package com.snail.util.net;

import org.apache.http.client.ResponseHandler;

/**
 * Lets one handler parse either an HttpResponse or a plain stream.
 */
public interface ResultParser<T> extends ResponseParser<T>, ResponseHandler<T> {

}
