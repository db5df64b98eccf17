/*
 * Loops off the main thread, yielding, until currentFragment is resumed. Then, on the main thread,
 * it pops the back stack and sets currentFragment to the managed fragment at index backStackCount
 * - 1.
 */
package com.snail.pay;

import android.os.AsyncTask;

class PopFragmentTask extends AsyncTask {

	final BaseFragmentActivity activity;
	PopFragmentTask(BaseFragmentActivity activity) {		
		super();
		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {	
		while (activity.currentFragment!=null&&!activity.currentFragment.isResumed())
			Thread.yield();
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		activity.getSupportFragmentManager().popBackStack();
		activity.currentFragment = activity.getSupportFragmentManager().getFragments().get(activity.backStackCount - 1);
	}

}
