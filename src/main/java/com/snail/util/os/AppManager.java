/*
 * Process-wide holder for the application context and a preferences service. getInstance creates
 * the singleton lazily, without locking. init keeps only the first context it receives and builds
 * the PreferenceStore from it, so getService returns null until init has run.
 */
package com.snail.util.os;

import android.content.Context;

import com.snail.util.common.PreferenceStore;
import com.snail.util.common.Preferences;
import com.snail.util.net.handler.DialogHttpListener;

public class AppManager {
	protected static AppManager instance;
	protected Preferences service;
	protected DialogHttpListener netHandler;
	private Context context;

	public static AppManager getInstance() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	
	public final Context getContext() {
		return context;
	}

	public final void init(Context context) {
		if (this.context == null) {
			this.context = context;
			initService();
		}
	}

	protected void initService() {
		service = new PreferenceStore(context);
	}

	public Preferences getService() {
		return service;
	}
}
