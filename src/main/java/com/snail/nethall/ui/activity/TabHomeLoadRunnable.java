/*
 * Runs the home screen's update check. It calls the activity's checkUpdate, then requests version
 * information for the installed version code and sends the result to updateCallback.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.api.AppVersionApi;
import com.snail.nethall.prefs.AccountUtil;

class TabHomeLoadRunnable implements Runnable {

	final TabHomeActivity activity;

	TabHomeLoadRunnable(TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.checkUpdate();
		//请求是否更新 接口
		String versionCode = AccountUtil.getVersionCode(activity.activity);
		AppVersionApi.checkVersion(versionCode , "1","3",activity.updateCallback);
	}
}
