/*
 * Holds the string resource key names that ResourceUtils resolves into the network error toast
 * texts; the nested Key class groups them as constants.
 */
package com.snail.util.net.handler;

public final class ErrorKeys {
	public final class Key {
		public static final String OK = "android_net_ok";
		public static final String CONNECT_FAILED = "android_net_connect_error";// 网络连接异常
		public static final String CONNECT_TIME_OUT = "android_net_connect_time_out_error";// 网络连接超时
		public static final String RESPONSE_ERROR = "android_net_response_error";// 服务器响应错误
		public static final String ERROR = "android_net_error";// 网络异常
		public static final String OUT_OF_MEMORY = "android_net_out_of_memory";
	}
}
