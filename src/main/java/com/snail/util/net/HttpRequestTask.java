/*
 * Runs a batch of HttpRequest objects one after another on the AsyncTask background thread, with a
 * fresh DefaultHttpClient for each. Before each request it publishes a CONNECT progress record
 * carrying the request index. It then builds a GET or POST, sends it, and stores the parsed body
 * on the request through setResult. The first non-200 status or failure ends the whole batch with
 * an ERROR result, and later requests never run. Only when every request succeeds does it return
 * FINISH, which is what makes HttpTaskBase call the OnHttpCallbackListener.
 */
package com.snail.util.net;

import android.util.Log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpStatus;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.entity.UrlEncodedFormEntity;
import cz.msebera.android.httpclient.client.methods.HttpGet;
import cz.msebera.android.httpclient.client.methods.HttpPost;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;
import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.conn.HttpHostConnectException;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.params.CoreConnectionPNames;

public class HttpRequestTask extends HttpTaskBase {
	
	private static final String TAG = HttpRequestTask.class.getName();

	@Override
	protected Object doInBackground(Object[] params) {
		return executeRequest((HttpRequest[])params);
	}

	protected HttpResult2 executeRequest(HttpRequest[] requests) {
		// Kept so dispatchResult can hand the same array to onHttpCallback once the batch
		// finishes.
		this.requests = requests;
		HttpResult2 result = null;
		for (int i = 0; i < requests.length; i++) {
			final HttpRequest request = requests[i].getSelf();
			try {
				publishProgress(new HttpResult2().setStage(HttpResult2.Stage.CONNECT).setData(new Object[] { i }));
				request.resolveMethod();
				final String url = request.getUrl();
				HttpUriRequest requestBase = null;
				if (request.getMethod() == HttpRequest.HttpMethod.GET) {
					// GET params become a query string appended to the URL; e.g. q=1 and p=2 give
					// url?q=1&p=2, and with no params the URL is used as is.
					final String query = (request.getParams() == null) ? "" : ("?" + URLEncodedUtils.format(request.getParams(), "utf-8"));
					Log.i(TAG + ":request", url);
					requestBase = new HttpGet(url + query);
				} else if (request.getMethod() == HttpRequest.HttpMethod.POST) {
					Log.i(TAG + ":request", url);
					// A POST set without params sends an empty form.
					final List<NameValuePair> postParams = (request.getParams() == null) ? new ArrayList<NameValuePair>() : request.getParams();
					for(NameValuePair v : postParams) {
						Log.i(TAG + ":requestParams", v.getName());
					}
					requestBase = new HttpPost(url);
					final HttpPost post = (HttpPost) requestBase;
					HttpEntity entity = new UrlEncodedFormEntity(postParams, "utf-8");
					post.setEntity(entity);
				}
				// The HttpHeaders object supplies the request headers here and later receives the
				// response headers.
				if (request.getHeaders2() != null) {
					final Map<String,String> reqHeaders = request.getHeaders2().getHeaders();
					if (reqHeaders != null) {
						for (String key : reqHeaders.keySet()) {
							requestBase.addHeader(key, reqHeaders.get(key));
						}
					}
				}
				final DefaultHttpClient newClient = new DefaultHttpClient();
				try {
					// Both connecting and waiting for data give up after 15000 ms, which surfaces
					// as ConnectTimeoutException or SocketTimeoutException below.
					newClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 15000);
					newClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 15000);
					final HttpResponse res = newClient.execute(requestBase);
					final int code = res.getStatusLine().getStatusCode();
					// Any status other than 200, 204 included, stops the batch here with the code
					// in data. For example, a 404 on the second of three requests returns ERROR
					// with data {404}, and the third is never sent.
					if (code != HttpStatus.SC_OK) {
						result = new HttpResult2();
						result.setStage(HttpResult2.Stage.ERROR);
						result.setErrorCode(HttpResult2.ErrorCode.RESPONSE_ERROR);
						result.setData(new Object[] { code });
						return result;
					}
					if (request.getHeaders2() != null) {
						Header[] resHeaders = res.getAllHeaders();
						// Headers are flattened into a map, so when a name repeats only its last
						// value survives.
						Map<String,String> headers = new HashMap<String, String>();
						for (Header header : resHeaders) {
							headers.put(header.getName(), header.getValue());
						}
						request.getHeaders2().populate(headers);
					}
					// Without a parser the body is read as text by StringResponseHandler, and that
					// default is also stored on the request.
					if (request.getHandler() == null) {
						request.setHandler(new StringResponseHandler());
					}
					final Object json = request.getHandler().handleResponse(res);
					if (json instanceof String) {
						Log.i(TAG + ":response", (String)json);
					}
					request.setResult(json);
					newClient.close();
				} catch (UnknownHostException e) {
					result = new HttpResult2();
					result.setStage(HttpResult2.Stage.ERROR);
					result.setErrorCode(HttpResult2.ErrorCode.CONNECT_FAILED);
					return result;
				} catch (HttpHostConnectException e) {
					result = new HttpResult2();
					result.setStage(HttpResult2.Stage.ERROR);
					result.setErrorCode(HttpResult2.ErrorCode.CONNECT_FAILED);
					return result;
				} catch (ConnectException e) {
					result = new HttpResult2();
					result.setStage(HttpResult2.Stage.ERROR);
					result.setErrorCode(HttpResult2.ErrorCode.CONNECT_FAILED);
					return result;
				} catch (ConnectTimeoutException e) {
					result = new HttpResult2();
					result.setStage(HttpResult2.Stage.ERROR);
					result.setErrorCode(HttpResult2.ErrorCode.CONNECT_TIME_OUT);
					return result;
				} catch (SocketTimeoutException e) {
					result = new HttpResult2();
					result.setStage(HttpResult2.Stage.ERROR);
					result.setErrorCode(HttpResult2.ErrorCode.CONNECT_TIME_OUT);
					return result;
				} catch (Exception e) {
					e.printStackTrace();
					result = new HttpResult2();
					result.setStage(HttpResult2.Stage.ERROR);
					result.setErrorCode(HttpResult2.ErrorCode.ERROR);
					return result;
				} catch(OutOfMemoryError error){
					result = new HttpResult2();
					result.setStage(HttpResult2.Stage.ERROR);
					result.setErrorCode(HttpResult2.ErrorCode.OUT_OF_MEMORY);
					return result;
				} finally {
					newClient.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				result = new HttpResult2();
				result.setStage(HttpResult2.Stage.ERROR);
				result.setErrorCode(HttpResult2.ErrorCode.ERROR);
				return result;
			} catch(OutOfMemoryError error){
				result = new HttpResult2();
				result.setStage(HttpResult2.Stage.ERROR);
				result.setErrorCode(HttpResult2.ErrorCode.OUT_OF_MEMORY);
				return result;
			}
		}
		// Reached only when every request returned 200 and was parsed.
		return new HttpResult2().setStage(HttpResult2.Stage.FINISH);
	}

}
