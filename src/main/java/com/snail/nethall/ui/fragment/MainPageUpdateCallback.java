/*
 * Handles the version check for MainPageFragment. When the server reports code "0" and an
 * available update, it copies the APK address, version and description onto the fragment and shows
 * an AppUpdateDialog. If forceUpdate is "1", a ForceUpdateDialog is shown as well. Both dialogs
 * receive listeners that hold this callback and use its fragment field to start the download.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.dialog.AppUpdateDialog;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class MainPageUpdateCallback implements Callback<AppUpdateInfo> {
    /**
     * Package-visible so AppUpdateDialogListener and ForceUpdateDialogListener can reach the
     * fragment through it.
     */
    final MainPageFragment fragment;

    MainPageUpdateCallback(MainPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AppUpdateInfo appUpdateInfo, Response response) {
        onResponse(appUpdateInfo, response);
    }

    public void onResponse(AppUpdateInfo appUpdateInfo, Response response) {
        if (appUpdateInfo.getCode().equals("0")) {
            // The APK address is logged whenever the code is "0", even when no update is offered.
            LogUtil.logInfo(MainPageFragment.TAG, appUpdateInfo.getValue().getApkUrl());
            if (appUpdateInfo.getValue().isUpdate()) {
                fragment.appUpdateUrl = appUpdateInfo.getValue().getApkUrl();
                fragment.updateVersion = appUpdateInfo.getValue().getVersion();
                fragment.updateDescription = appUpdateInfo.getValue().getDesc();
                fragment.appUpdateDialog =
                        AppUpdateDialog.newInstance(fragment.updateVersion, fragment.updateDescription,
                                new AppUpdateDialogListener(MainPageUpdateCallback.this)
                        );
                fragment.appUpdateDialog.show(fragment.getFragmentManager(), "appUpdate");
                // For a forced update both dialogs end up shown: the optional one under the tag
                // appUpdate and the forced one under the tag update.
                if (appUpdateInfo.getValue().getForceUpdate().equals("1")) {//强制更新
                    fragment.forceUpdateDialog =
                            ForceUpdateDialog.newInstance(fragment.updateVersion,
                                    fragment.updateDescription,
                                    new ForceUpdateDialogListener(MainPageUpdateCallback.this));
                    fragment.forceUpdateDialog.show(fragment.getFragmentManager(), "update");
                }
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
