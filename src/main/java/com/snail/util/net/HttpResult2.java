/*
 * Chainable record of a task's progress or outcome. stage says where the batch is, and errorCode
 * is set only on ERROR results. data carries extras such as the request index at CONNECT or the
 * status code for RESPONSE_ERROR.
 */
package com.snail.util.net;

public class HttpResult2 {
	private Stage stage;
	private ErrorCode errorCode;
	private Object[] data;

	public enum Stage {
		START,
		CONNECT,
		UPLOAD,
		RESPONSE,
		DOWNLOAD,
		FINISH,
		ERROR
	}

	public enum ErrorCode {
		CONNECT_FAILED, //连接错误
		CONNECT_TIME_OUT, //连接超时
		RESPONSE_ERROR, //请求返回异常
		ERROR, //未知异常
		OUT_OF_MEMORY //内存不够
	}

	public ErrorCode getErrorCode() {
		return errorCode;
	}

	public HttpResult2 setErrorCode(ErrorCode errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public Stage getStage() {
		return stage;
	}

	public HttpResult2 setStage(Stage stage) {
		this.stage = stage;
		return this;
	}
	
	public Object[] getData() {
		return data;
	}

	public HttpResult2 setData(Object[] data) {
		this.data = data;
		return this;
	}
}
