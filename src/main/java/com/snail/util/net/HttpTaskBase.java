/*
 * Routes every HttpResult2 to the HttpResultListener on the UI thread: START from onPreExecute,
 * each published progress record, then the final result. The OnHttpCallbackListener is called only
 * after a FINISH result, with the request array that a subclass stored in requests.
 */
package com.snail.util.net;

import android.os.AsyncTask;

/**
 * base task that runs http requests and reports their progress.
 * 
 */
public abstract class HttpTaskBase extends AsyncTask<Object, HttpResult2, Object> {

	private HttpResultListener callback;
	private OnHttpCallbackListener listener;

	protected HttpRequest[] requests;

	public OnHttpCallbackListener getListener() {
		return this.listener;
	}

	public void setListener(OnHttpCallbackListener listener) {
		this.listener = listener;
	}

	public HttpResultListener getCallback() {
		return callback;
	}

	public void setCallback(HttpResultListener callback) {
		this.callback = callback;
	}

	public void start(HttpRequest... param) {
		// AsyncTask allows execute only once per instance, so each batch needs a new task.
		execute(param);
	}

	@Override
	protected void onPreExecute() {
		if (getCallback() != null) {
			getCallback().onResult(new HttpResult2().setStage(HttpResult2.Stage.START));
		}
	}

	@Override
	protected void onProgressUpdate(HttpResult2[] values) {
		dispatchProgress(values);
	}
	
	@Override
	protected void onPostExecute(Object result) {
		dispatchResult((HttpResult2) result);
	}

	protected void dispatchProgress(HttpResult2[] values) {
		if (getCallback() != null) {
			// Only the first record is forwarded, which covers HttpRequestTask because it
			// publishes one record per call.
			getCallback().onResult(values[0]);
		}
	}

	protected void dispatchResult(final HttpResult2 result) {
		if (result != null) {
			if (getCallback() != null) {
				getCallback().onResult(result);
			}
			if (result.getStage() == HttpResult2.Stage.FINISH && getListener() != null) {
				getListener().onHttpCallback(requests);
			}
		}
	}

}
