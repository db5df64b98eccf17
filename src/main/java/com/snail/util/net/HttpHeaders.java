/*
 * Carries headers both ways: getHeaders supplies request headers and populate receives response
 * headers.
 */
package com.snail.util.net;

import java.util.Map;

public interface HttpHeaders {
	void populate(Map<String,String> headers);
	Map<String,String> getHeaders();
}
