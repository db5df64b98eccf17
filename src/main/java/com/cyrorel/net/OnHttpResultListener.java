/*
 * Callback contract that receives one HttpResult through a single method.
 */
package com.cyrorel.net;

public interface OnHttpResultListener {

	void onHttpResult(HttpResult result);
}
