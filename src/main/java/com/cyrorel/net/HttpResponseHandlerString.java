/*
 * Decodes a response body as text using the platform default charset.
 */
package com.cyrorel.net;

public class HttpResponseHandlerString implements HttpResponseHandler<String>{

	@Override
	public String handleResponse(byte[] response) throws Exception{
		return new String(response);
	}
	
}
