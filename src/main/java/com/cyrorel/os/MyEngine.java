/*
 * Process-wide singleton that holds an application Context and an Activity through plain getters
 * and setters. Both stay null until a caller sets them, so readers such as ResUtil need
 * setApplicationContext to have run first.
 */
package com.cyrorel.os;

import android.app.Activity;
import android.content.Context;

public class MyEngine {

	private static final MyEngine engine = new MyEngine();

	private Context applicationContext;
	private Activity activity;

	public static MyEngine getEngine() {
		return engine;
	}

	public Context getApplicationContext() {
		return applicationContext;
	}

	public void setApplicationContext(Context context) {
		this.applicationContext = context;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
