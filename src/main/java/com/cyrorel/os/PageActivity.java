/*
 * Activity that hosts one Page, which setFirstPage creates by reflection, wires to this activity
 * and starts, then forwards resume, pause and back presses to it.
 */
package com.cyrorel.os;

import android.app.Activity;
import android.os.Bundle;

public class PageActivity extends Activity {

	private Page page;

	public void setFirstPage(Class<?> pageClass) throws Exception {
		setFirstPage(pageClass, null);
	}

	public void setFirstPage(Class<?> pageClass, Bundle bundle) throws Exception {
		page = (Page) pageClass.newInstance();
		page.pageManager = this;
		page.onCreate(bundle);
	}

	public void backward() {
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// page is null until setFirstPage has run, so setFirstPage must be called before the
		// activity first resumes.
		page.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		page.onPause();
	}

	@Override
	public void onBackPressed() {
		page.onBackPressed();
	}
}
