/*
 * Handles the reply to an app update check for AboutActivity and writes the result into the
 * activity's fields and its version label. On code "0" it records whether an update exists. With
 * an update, it stores the download URL, version and description, shows the new version, and opens
 * a ForceUpdateDialog when forceUpdate is "1"; the dialog's listener is given this callback.
 * Without an update, or on any other code, the label shows the installed version name, and a
 * failed request only shows a network toast.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;
import com.snail.nethall.prefs.AccountUtil;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AboutUpdateCallback implements Callback<AppUpdateInfo> {
    final AboutActivity activity;

    AboutUpdateCallback(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(AppUpdateInfo appUpdateInfo, Response response) {
        handleUpdateInfo(appUpdateInfo,response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleUpdateInfo(AppUpdateInfo updateInfo,Response response){
        // Only code "0" is treated as a valid answer; any other code shows the server message and
        // falls back to the installed version label.
        if (updateInfo.getCode().equals("0")) {
            LogUtil.logInfo(AboutActivity.TAG, updateInfo.getValue().getApkUrl());
            // hasUpdate is written on every valid answer, so a later "no update" reply clears an
            // earlier true.
            activity.hasUpdate = updateInfo.getValue().isUpdate();
            if (updateInfo.getValue().isUpdate()) {
                // downloadUrl, newVersion and updateInfo are set only when an update exists. Otherwise their
                // earlier values stay.
                activity.downloadUrl = updateInfo.getValue().getApkUrl();
                activity.newVersion = updateInfo.getValue().getVersion();
                activity.updateInfo = updateInfo.getValue().getDesc();

                activity.mUpdateVersion.setText(String.format(activity.getString(R.string.str_has_new_version),
                        updateInfo.getValue().getVersion()));
                // Any forceUpdate value other than "1" leaves the update optional: the label
                // changes but no dialog appears.
                if (updateInfo.getValue().getForceUpdate().equals("1")) {
                    // 弹出强制更新窗
                    activity.forceUpdateDialog = ForceUpdateDialog.newInstance(activity.newVersion, activity.updateInfo, new ForceUpdateListener(this));
                    // The dialog is kept in activity.forceUpdateDialog as well as being shown
                    // under the tag "update".
                    activity.forceUpdateDialog.show(activity.getSupportFragmentManager(), "update");
                }
            } else {
                activity.mUpdateVersion.setText(String.format(activity.getString(R.string.str_the_latest_version),
                        AccountUtil.getVersionName(activity)));
            }
        } else {
            ToastUtil.show(updateInfo.getMsg());
            activity.mUpdateVersion.setText(String.format(activity.getString(R.string.str_the_latest_version),
                    AccountUtil.getVersionName(activity)));
        }
    }
}
