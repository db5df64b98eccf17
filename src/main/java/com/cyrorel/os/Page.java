/*
 * Base for a screen hosted by a PageActivity: it sets its layout in onCreate and hands view
 * lookup, context and back handling to the host. pageManager must be assigned before onCreate, as
 * setFirstPage does.
 */
package com.cyrorel.os;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class Page {

	PageActivity pageManager;

	public abstract int createLayoutId();

	public void onCreate(Bundle savedInstanceState) {
		pageManager.setContentView(createLayoutId());
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
		pageManager.backward();
	}

	public View findViewById(int id) {
		return pageManager.findViewById(id);
	}

	public Context getContext() {
		return pageManager;
	}

	public PageActivity getPageManager() {
		return pageManager;
	}
}
