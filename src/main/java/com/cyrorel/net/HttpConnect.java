/*
 * Sends one HTTP request asynchronously and turns the outcome into an HttpResult for its listener.
 * request reads the session, falls back to a default method, adds headers and parameters and hands
 * a private response handler to the client. That handler stores the decoded body and headers on
 * the same session, or maps the failure to an HttpError. cancel only sets a flag that is never
 * cleared, after which both callbacks stay silent, so each instance serves a single request.
 */
package com.cyrorel.net;

import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.cyrorel.net.HttpResult.HttpError;
import com.cyrorel.net.HttpSession.HttpMethod;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.conn.HttpHostConnectException;
import cz.msebera.android.httpclient.message.BasicNameValuePair;

public class HttpConnect {
	private static final String	LOG_TAG	= "CyroRel.Http";

	private boolean cancelled;
	private int timeout;

	protected OnHttpResultListener onHttpResultListener;
	private HttpSession session;

	public void setOnHttpResultListener(OnHttpResultListener lis) {
		onHttpResultListener = lis;
	}

	public void setTimeout(int seconds) {
		this.timeout = seconds;
	}

	public void cancel() {
		this.cancelled = true;
	}

	protected boolean isCancelled() {
		return cancelled;
	}

	public void request(HttpSession session) {
		if (session == null) {
			return;
		}
		this.session = session;

		AsyncHttpClient client = new AsyncHttpClient();
		// A timeout of 0 means 15 seconds, and setTimeout(30) gives 30000 ms; values are seconds,
		// converted to milliseconds here.
		client.setTimeout((timeout != 0 ? timeout : 15) * 1000);
		String url = session.getAddress();
		// Without an explicit method, a session with no parameters goes out as GET and one with
		// parameters as POST.
		session.defaultHttpMethod();
		if(session.getHeaderList()!=null){
			for (HttpPair pair : session.getHeaderList()) {
				client.addHeader(pair.getName(), pair.getValue());
			}
		}
		// Only GET and POST are sent; for any other method no request is made and the listener
		// never hears back.
		if (session.getHttpMethod() == HttpMethod.GET) {
			String urlParam = "";
			if (session.getParamList() != null) {
				List<NameValuePair> params = new ArrayList<NameValuePair>();
				for (HttpPair pair : session.getParamList()) {
					Log.d(LOG_TAG + ":requestParams", pair.getName());
					params.add(new BasicNameValuePair(pair.getName(), pair.getValue()));
				}
				// Parameters are form-encoded into the query string, e.g. a=1 and q=x y become
				// ?a=1&q=x+y; with no parameter list the URL is sent unchanged.
				urlParam = "?" + URLEncodedUtils.format(params, "utf-8");
			}
			Log.d(LOG_TAG + ":request", url);
			client.get(url + urlParam, new ConnectResponseHandler());
		} else if (session.getHttpMethod() == HttpMethod.POST) {
			Log.d(LOG_TAG + ":request", url);
			RequestParams params = new RequestParams();
			if (session.getParamList() != null) {
				for (HttpPair pair : session.getParamList()) {
					Log.d(LOG_TAG + ":requestParams", pair.getName());
					params.add(pair.getName(), pair.getValue());
				}
			}
			client.post(url, params, new ConnectResponseHandler());
		}
	}

	private class ConnectResponseHandler extends AsyncHttpResponseHandler {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] response) {
			if (!isCancelled()) {
				Log.d(LOG_TAG + ":responseCode", statusCode + "");
				// A session without a handler gets the string handler, which is stored on the
				// session and reused by later responses.
				if(session.getResponseHandler()==null){
					session.setResponseHandler(new HttpResponseHandlerString());
				}
				try {
					Object data = session.getResponseHandler().handleResponse(response);
					if(data instanceof String){
						Log.d(LOG_TAG + ":response", (String) data);
					}
					session.setResponseHeaders(headers);
					session.setResponseData(data);
					if (onHttpResultListener != null) {
						onHttpResultListener.onHttpResult(new HttpResult(session));
					}
				} catch (Exception e) {
					if (onHttpResultListener != null) {
						Log.w(HttpConnect.LOG_TAG, e);
						onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.ERROR));
					}
				}
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] response, Throwable e) {
			if (!isCancelled() && onHttpResultListener != null) {
				// A non-zero status means the server answered, e.g. 404, which is reported as
				// RESPONSE_ERROR with the code as extra; a zero status means no response, so the
				// cause decides the error.
				if (statusCode != 0) {
					Log.d(LOG_TAG + ":responseCode", statusCode + "");
					onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.RESPONSE_ERROR).setExtra(statusCode));
				} else if (e instanceof UnknownHostException) {
					Log.d(LOG_TAG + ":responseError", HttpError.CONNECT_FAILED.toString());
					onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.CONNECT_FAILED));
				} else if (e instanceof HttpHostConnectException) {
					Log.d(LOG_TAG + ":responseError", HttpError.CONNECT_FAILED.toString());
					onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.CONNECT_FAILED));
				} else if (e instanceof ConnectException) {
					Log.d(LOG_TAG + ":responseError", HttpError.CONNECT_FAILED.toString());
					onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.CONNECT_FAILED));
				} else if (e instanceof ConnectTimeoutException) {
					Log.d(LOG_TAG + ":responseError", HttpError.CONNECT_TIME_OUT.toString());
					onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.CONNECT_TIME_OUT));
				} else if (e instanceof SocketTimeoutException) {
					Log.d(LOG_TAG + ":responseError", HttpError.CONNECT_TIME_OUT.toString());
					onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.CONNECT_TIME_OUT));
				} else if (e instanceof Exception) {
					Log.d(LOG_TAG + ":responseError", HttpError.ERROR.toString());
					Log.w(HttpConnect.LOG_TAG, e);
					onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.ERROR));
				} else if (e instanceof OutOfMemoryError) {
					Log.d(LOG_TAG + ":responseError", HttpError.OUT_OF_MEMORY.toString());
					onHttpResultListener.onHttpResult(new HttpResult(session).setHttpError(HttpError.OUT_OF_MEMORY));
				}
			}
		}
	}

}
