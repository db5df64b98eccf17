/*
 * Loops off the main thread, yielding, until the current fragment (if there is one) is resumed, so
 * the new fragment is placed only after the previous one has settled. Then, on the main thread, it
 * replaces the frame's content with the given fragment and records it on the back stack.
 */
package com.snail.pay;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.snail.util.common.ResourceUtils;

class PushFragmentTask extends AsyncTask {

	final BaseFragmentActivity activity;
	private final Fragment fragment;
	
	PushFragmentTask(BaseFragmentActivity activity, Fragment fragment) {	
		super();
		this.activity = activity;
		this.fragment = fragment;
	}

	@Override
	protected Object doInBackground(Object... params) {
		while (activity.currentFragment != null && !activity.currentFragment.isResumed())
			Thread.yield();
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		transaction.replace(ResourceUtils.getIdId("layout_show"), fragment);
		transaction.addToBackStack(null);					
		// The count rises by one for each push and is lowered by
		// BaseFragmentActivity.onBackPressed.
		activity.backStackCount++;	
		transaction.commit();
		activity.currentFragment = fragment;
	}

}
