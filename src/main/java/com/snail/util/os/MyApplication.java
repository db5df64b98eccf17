/*
 * Initializes the AppManager singleton with the application context when the process starts.
 */
package com.snail.util.os;

import android.app.Application;

public class MyApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		AppManager.getInstance().init(this.getApplicationContext());
	}

}
