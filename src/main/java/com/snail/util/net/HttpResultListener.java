package com.snail.util.net;

/**
 * http request callback interface.
 * 
 */
public interface HttpResultListener {

	/**
	 * http request result.
	 * 
	 * @param result
	 */
	public void onResult(HttpResult2 result);

}
