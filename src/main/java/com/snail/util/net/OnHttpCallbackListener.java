package com.snail.util.net;

/**
 * a listener for all http request done.
 * 
 */
public interface OnHttpCallbackListener {

	/**
	 * each HttpTaskBase type may has multiple HttpRequest, so this callback
	 * will call when all the HttpRequest is finished;
	 * 
	 * @param requests
	 */
	public void onHttpCallback(HttpRequest[] requests);

}
