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
		// An earlier pop may have reached the first fragment; then this back finishes, as
		// onBackPressed does at zero.
		if (activity.backStackId <= 0) {
			activity.finish();
			return;
		}
		activity.getSupportFragmentManager().popBackStack();
		activity.backStackId--;
		// The new current fragment is the one at the decremented id in the manager's fragment
		// list.
		activity.currentFragment=activity.getSupportFragmentManager().getFragments().get(activity.backStackId);
	}
	
}
