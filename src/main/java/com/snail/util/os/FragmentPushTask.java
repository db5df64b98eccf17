/*
 * Pushes a fragment onto the activity's back stack once the current fragment is resumed. A
 * background thread spins until the current fragment reports resumed, or until there is no current
 * fragment. Then, on the main thread, the new fragment replaces the content container in a
 * back-stack transaction, and the commit id and the fragment are stored on the activity.
 */
package com.snail.util.os;

import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

class FragmentPushTask extends AsyncTask{
	final MyFragmentActivity activity;
	private final Fragment fragment;

	FragmentPushTask(MyFragmentActivity activity,Fragment fragment){
		this.activity=activity;
		this.fragment=fragment;
	}

	// 等待当前Fragment进入resumed状态
	@Override
	protected Object doInBackground(Object[] params) {
		while(activity.currentFragment!=null&&!activity.currentFragment.isResumed()){}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		transaction.replace(android.R.id.content, fragment);
		transaction.addToBackStack(null);
		activity.backStackId = transaction.commit();
		activity.currentFragment=fragment;
	}
}
