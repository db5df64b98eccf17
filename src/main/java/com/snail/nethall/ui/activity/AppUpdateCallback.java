/*
 * Turns the settings screen's app-version response into one of three outcomes: a forced-update
 * dialog, an optional-update dialog, or a toast that names the installed version as the latest.
 * When an update exists, the download URL, version name and description are copied into fields of
 * the owning SettingActivity before the dialog opens, and the dialog listeners act through that
 * activity when the user confirms. A network failure only shows a connectivity toast.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.ui.dialog.AppUpdateDialog;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;
import com.snail.nethall.prefs.AccountUtil;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AppUpdateCallback implements Callback {

	final SettingActivity activity;

	AppUpdateCallback(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(Object appUpdateInfo, Response arg1) {
		// Retrofit passes the body as an untyped Object, and the cast relies on the request being
		// declared to return AppUpdateInfo.
		handleUpdateInfo((AppUpdateInfo) appUpdateInfo, arg1);
	}

	@Override
	public void failure(RetrofitError error) {
		ToastUtil.show(R.string.str_network_not_connected);
	}

	public void handleUpdateInfo(AppUpdateInfo appUpdateInfo, Response arg1) {
		// Any code other than "0" gets the same "latest version" toast as a normal answer that
		// reports no update.
		if (appUpdateInfo.getCode().equals("0")) {
			LogUtil.logInfo(BaseActivityWithTitleBar.TAG, appUpdateInfo.getValue().getApkUrl());
			
			if (appUpdateInfo.getValue().isUpdate()) {
				
				activity.apkUrl = appUpdateInfo.getValue().getApkUrl();
				activity.versionName = appUpdateInfo.getValue().getVersion();
				activity.versionDesc = appUpdateInfo.getValue().getDesc();
				//强制更新
				if(appUpdateInfo.getValue().getForceUpdate().equals("1")){
					// A forceUpdate value of "1" opens ForceUpdateDialog; any other value opens
					// the optional AppUpdateDialog.
					ForceUpdateDialog.newInstance(activity.versionName, activity.versionDesc, new ForceUpdateDialogListener(this)).show(activity.getSupportFragmentManager(), "forceUpdate");
				} else {
					AppUpdateDialog.newInstance(activity.versionName, activity.versionDesc, new AppUpdateDialogListener(this)).show(activity.getSupportFragmentManager(), "appUpdate");
				}
			} else {
				ToastUtil.show(String.format(activity.getString(R.string.str_the_latest_version), AccountUtil.getVersionName(activity.activity)));
			}
		} else {
			ToastUtil.show(String.format(activity.getString(R.string.str_the_latest_version), AccountUtil.getVersionName(activity.activity)));
		}
	}

}
