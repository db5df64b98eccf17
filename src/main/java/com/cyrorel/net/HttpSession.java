/*
 * Describes one request and, once answered, carries its response. Callers fill address, headers,
 * parameters, method and an optional response handler; HttpConnect reads them, fills a missing
 * method, then stores the response headers and decoded data back here. Identity rests on a random
 * UUID created per instance.
 */
package com.cyrorel.net;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import cz.msebera.android.httpclient.Header;

public class HttpSession {
	
	public static enum HttpMethod{
		GET,POST,@Deprecated HEAD,@Deprecated OPTIONS,@Deprecated PUT,@Deprecated DELETE,@Deprecated TARCE
	}

	/**
	 * equals compares only this id, so two sessions with identical contents are still different.
	 */
	private final String sessionId = UUID.randomUUID().toString();
	private String address;
	private List<HttpPair> headerList;
	private List<HttpPair> paramList;
	private HttpMethod httpMethod;
	private Header[] responseHeaders;
	private Object responseData;
	private HttpResponseHandler<?> responseHandler;

	public String getSessionId() {
		return sessionId;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
	
	/**
	 * Pairs with a null name or value are dropped; the list is created on first add, so
	 * getHeaderList returns null until then.
	 */
	public void addHeader(String name, String value){
		if (name == null || value == null) {
			return;
		}
		if (headerList == null) {
			headerList = new ArrayList<HttpPair>();
		}
		headerList.add(new HttpPair(name,value));
	}
	
	public List<HttpPair> getHeaderList() {
		return headerList;
	}
	
	/**
	 * Same null rules as addHeader; whether this list is null also picks GET or POST in
	 * defaultHttpMethod.
	 */
	public void addParam(String name,String value){
		if (name == null || value == null) {
			return;
		}
		if (paramList == null) {
			paramList = new ArrayList<HttpPair>();
		}
		paramList.add(new HttpPair(name,value));
	}

	public List<HttpPair> getParamList() {
		return paramList;
	}
	
	public HttpMethod getHttpMethod() {
		return httpMethod;
	}
	
	public void setHttpMethod(HttpMethod httpMethod) {
		this.httpMethod = httpMethod;
	}
	
	protected void defaultHttpMethod(){
		if(getHttpMethod()==null){
			if(getParamList()==null){
				setHttpMethod(HttpMethod.GET);
			}else{
				setHttpMethod(HttpMethod.POST);
			}
		}
	}
	
	public Header[] getResponseHeaders() {
		return responseHeaders;
	}

	protected void setResponseHeaders(Header[] headers) {
		this.responseHeaders = headers;
	}

	public Object getResponseData() {
		return responseData;
	}
	
	protected void setResponseData(Object data) {
		this.responseData = data;
	}

	/**
	 * Decides how the response bytes become data; left null, HttpConnect installs the string
	 * handler.
	 */
	public HttpResponseHandler<?> getResponseHandler() {
		return responseHandler;
	}

	public void setResponseHandler(HttpResponseHandler<?> handler) {
		this.responseHandler = handler;
	}


	@Override
	public boolean equals(Object o) {
		if(o==null||!(o instanceof HttpSession)){
			return false;
		}
		HttpSession other = (HttpSession) o;
		if(getSessionId().equals(other.getSessionId())){
			return true;
		}
		return false;
	}
	
}
