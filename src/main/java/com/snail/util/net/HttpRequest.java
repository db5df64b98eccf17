/*
 * Describes one HTTP call for HttpRequestTask: the URL, optional form params, headers, a result
 * parser, and the parsed result the task stores back. Each instance gets a random UUID when
 * created, and equals compares only that id.
 */
package com.snail.util.net;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

public class HttpRequest {
	private String url;
	private List<NameValuePair> params;
	private ResultParser<?> handler;
	private Object result;
	private HttpMethod method;
	private HttpHeaders headers;
	
	private final String id = UUID.randomUUID().toString();

	public String getId() {
		return id;
	}

	public HttpRequest getSelf() {
		return this;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
	
	public void addParam(String name, String value) {
		// A pair with a null name or value is silently dropped.
		if (name != null && value != null) {
			addParam(new BasicNameValuePair(name, value));
		}
	}

	public void addParam(NameValuePair nameValuePair) {
		// The list is created on the first add, so getParams stays null for a request with no
		// params; resolveMethod and the GET query builder rely on that null.
		if (params == null) {
			params = new ArrayList<NameValuePair>();
		}
		params.add(nameValuePair);
	}
	
	public List<NameValuePair> getParams() {
		return this.params;
	}

	public ResultParser<?> getHandler() {
		return handler;
	}

	public void setHandler(ResultParser<?> handler) {
		this.handler = handler;
	}
	
	public Object getResult() {
		return result;
	}
	
	protected void setResult(Object result) {
		this.result = result;
	}
	
	public HttpMethod getMethod() {
		return this.method;
	}
	
	public void setMethod(HttpMethod method) {
		this.method = method;
	}
	
	protected void resolveMethod() {
		// An explicitly set method is kept; otherwise even one added param makes the request a
		// POST, and none leaves it a GET.
		if (getMethod() == null) {
			if (getParams() != null) {
				setMethod(HttpMethod.POST);
			} else {
				setMethod(HttpMethod.GET);
			}
		}
	}

	public HttpHeaders getHeaders2() {
		return headers;
	}

	public void setHeaders(HttpHeaders headers) {
		this.headers = headers;
	}

	@Override
	public boolean equals(Object o) {
		if (o != null && o instanceof HttpRequest) {
			HttpRequest request = (HttpRequest) o;
			if (getId().equals(request.getId())) {
				return true;
			}
		}
		return false;
	}

	public enum HttpMethod {
		GET, POST, HEAD, OPTIONS, PUT, DELETE, TARCE
	}
}
