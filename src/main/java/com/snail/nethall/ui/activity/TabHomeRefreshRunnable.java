/*
 * Asks the first TabHomeFragment among the activity's fragments to re-check the network. The loop
 * stops after that first match, and nothing happens when no such fragment is attached.
 */
package com.snail.nethall.ui.activity;

import android.support.v4.app.Fragment;

import com.snail.nethall.ui.fragment.TabHomeFragment;

import java.util.List;

class TabHomeRefreshRunnable implements Runnable {

	final TabHomeActivity activity;

	TabHomeRefreshRunnable(TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		List<Fragment> list = activity.getSupportFragmentManager().getFragments();
		for (Fragment fragment : list) {
			if (fragment instanceof TabHomeFragment) {
				((TabHomeFragment) fragment).checkNetwork();
				break;
			}
		}
	}

}
