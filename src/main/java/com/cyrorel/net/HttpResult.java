/*
 * Outcome of one request tied to its session. A result counts as succeeded until setHttpError
 * marks it failed; extra stays null unless set, and RESPONSE_ERROR carries the status code there.
 */
package com.cyrorel.net;

public class HttpResult {

	public static enum HttpError {
		CANCEL,CONNECT_FAILED, CONNECT_TIME_OUT, RESPONSE_ERROR, ERROR, OUT_OF_MEMORY
	}

	private boolean succeed = true;
	private HttpError httpError;
	private Object[] extra;
	private HttpSession httpSession;

	public HttpResult(HttpSession session) {
		super();
		this.httpSession = session;
	}
	
	
	
	public HttpSession getHttpSession() {
		return httpSession;
	}



	public boolean isSucceed() {
		return succeed;
	}
	
	public HttpError getHttpError() {
		return httpError;
	}

	/**
	 * Returns this so setExtra can be chained after it.
	 */
	protected HttpResult setHttpError(HttpError httpError) {
		this.succeed = false;
		this.httpError = httpError;
		return this;
	}
	
	public Object[] getExtra() {
		return extra;
	}

	protected HttpResult setExtra(Object... extra) {
		this.extra = extra;
		return this;
	}

}
