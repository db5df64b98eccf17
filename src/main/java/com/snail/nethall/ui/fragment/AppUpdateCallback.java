/*
 * Handles the reply of an update check: when the reply is non-null, its code is "0" and its value
 * says an update exists, it copies the download URL, version and description into the home
 * fragment and shows an update dialog. When the force flag is also "1", it shows a forced-update
 * dialog as well. Each dialog gets a listener that reaches the fragment through this object's
 * field to start the download.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.AppUpdateInfo;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.dialog.AppUpdateDialog;
import com.snail.nethall.ui.dialog.ForceUpdateDialog;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

// 检查新版本
class AppUpdateCallback implements Callback {

    final TabHomeFragment fragment;

    AppUpdateCallback(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void success(Object obj, Response response) {
        handleUpdateInfo((AppUpdateInfo) obj, response);
    }

    public void handleUpdateInfo(AppUpdateInfo data, Response response) {
        if (null != data && "0".equals(data.getCode()) && data.getValue().isUpdate()) {
            // The three fragment fields are filled before either dialog is built, and both dialogs
            // take their version and text from these fields.
            fragment.downloadUrl = data.getValue().getApkUrl();
            fragment.updateVersion = data.getValue().getVersion();
            fragment.updateContent = data.getValue().getDesc();

            fragment.appUpdateDialog = AppUpdateDialog.newInstance(fragment.updateVersion, fragment.updateContent,
                    new AppUpdateDialogCallback(this));
            fragment.appUpdateDialog.show(fragment.getFragmentManager(), "appUpdate");

            if (data.getValue().getForceUpdate().equals("1")) {
                fragment.forceUpdateDialog = ForceUpdateDialog.newInstance(fragment.updateVersion,
                        fragment.updateContent, new ForceUpdateDialogCallback(this));
                fragment.forceUpdateDialog.show(fragment.getFragmentManager(), "update");
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

}
