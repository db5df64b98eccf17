package com.snail.util.os;

import android.os.AsyncTask;

/**
 * Waits until the current fragment is resumed, then pops and updates the counter and the current
 * fragment.
 */
class PopBackStackTask extends AsyncTask {
	final MyFragmentActivity activity;
	PopBackStackTask(MyFragmentActivity activity){
		this.activity=activity;
	}
 
	// 等待当前Fragment进入resumed状态
	@Override
	protected Object doInBackground(Object[] params) {
		while(activity.currentFragment!=null&&!activity.currentFragment.isResumed()){}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		activity.getSupportFragmentManager().popBackStack();
		activity.backStackId--;
		// The new current fragment is the one at the decremented id in the manager's fragment
		// list.
		activity.currentFragment=activity.getSupportFragmentManager().getFragments().get(activity.backStackId);
	}
	
}
