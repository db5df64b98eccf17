/*
 * Builds a points query HTTP request whose URL uses the host from the current pay session's
 * parameters.
 */
package com.snail.pay.request;

import com.snail.pay.PaySession;
import com.snail.util.net.HttpRequest;

/**
 * 积分查询请求.
 */
public class PointQueryRequest extends HttpRequest {
	
	public PointQueryRequest(String url) {
		PaySession session = PaySession.getInstance();
		String host = session.params.host;
		setUrl(String.format("http://%s/app/point/query/%s", host, url));
	}
}
