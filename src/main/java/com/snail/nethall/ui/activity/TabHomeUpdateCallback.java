/*
 * Handles the home screen's version-check response. If the activity is still alive and the server
 * returns code "0" with an update available, it stores the download URL, version and description
 * on TabHomeActivity and opens the forced or the optional update dialog. Any other answer shows
 * nothing, and a network failure shows a toast.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.ui.dialog.AppUpdateDialog;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TabHomeUpdateCallback implements Callback {

	final TabHomeActivity activity;

	TabHomeUpdateCallback(TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(Object arg0, Response arg1) {
		handleUpdateInfo((AppUpdateInfo) arg0, arg1);
	}

	@Override
	public void failure(RetrofitError error) {
		ToastUtil.show(R.string.str_network_not_connected);
	}

	public void handleUpdateInfo(AppUpdateInfo appUpdateInfo, Response arg1) {
		// The response can arrive after the activity is destroyed, and the dialogs need its
		// fragment manager, so the method returns early in that case.
		if (activity.isActivityDestroyed()) {
			return;
		}
		if (appUpdateInfo != null && "0".equals(appUpdateInfo.getCode()) && appUpdateInfo.getValue().isUpdate()) {
			activity.apkUrl = appUpdateInfo.getValue().getApkUrl();
			activity.versionName = appUpdateInfo.getValue().getVersion();
			activity.updateTitle = appUpdateInfo.getValue().getDesc();

			// 强制更新
			if (appUpdateInfo.getValue().getForceUpdate().equals("1")) {
				// A forceUpdate value of "1" opens the forced dialog; any other value opens the
				// optional AppUpdateDialog.
				ForceUpdateDialog.newInstance(activity.versionName, activity.updateTitle, new TabHomeForceUpdateDialogListener(this)).show(activity.getSupportFragmentManager(),
						"forceUpdate");
			} else {
				AppUpdateDialog.newInstance(activity.versionName, activity.updateTitle, new TabHomeUpdateDialogListener(this)).show(activity.getSupportFragmentManager(), "appUpdate");
			}
		}
	}
}
