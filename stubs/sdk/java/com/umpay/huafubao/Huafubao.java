// Stand-in for the Huafubao phone-bill pay SDK: no pay service here, so each request ends in an error on the main thread.
package com.umpay.huafubao;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class Huafubao {

	private final HuafubaoListener listener;

	public Huafubao(Activity activity, HuafubaoListener listener) {
		this.listener = listener;
	}

	public void setRequest(Map<String, String> request, boolean show) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onError(1, "话费支付未完成");
			}
		});
	}
}
