/*
 * Fills the 999 package screen from the draw-info reply. On code "0", the first two list entries
 * supply two value/unit pairs, and value.status decides whether the get button is enabled. Other
 * codes toast the server message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.PkgInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FreeGetPkg999InfoCallback implements Callback<PkgInfo> {

    final FreeGetPkg999Activity activity;

    FreeGetPkg999InfoCallback(FreeGetPkg999Activity activity) {
        this.activity = activity;
    }

    @Override
    public void success(PkgInfo pkgInfo, Response response) {
        handleInfoResponse(pkgInfo, response);
    }

    public void handleInfoResponse(PkgInfo pkgInfo, Response response) {
        if (pkgInfo.getCode().equals("0")) {
            // The list must hold at least two entries. Index 0 feeds tv_num/tv_unit and index 1
            // feeds tv_num2/tv_unit2; appending "" turns the value into text.
            activity.tv_num.setText(pkgInfo.value.list.get(0).value + "");
            activity.tv_unit.setText(pkgInfo.value.list.get(0).unit);
            activity.tv_num2.setText(pkgInfo.value.list.get(1).value + "");
            activity.tv_unit2.setText(pkgInfo.value.list.get(1).unit);
            // status 为1时可以领取
            if (Integer.parseInt(pkgInfo.value.status) == 1) {
                activity.btn_get.setEnabled(true);
            } else {
                activity.btn_get.setEnabled(false);
            }
        } else {
            ToastUtil.showToast(pkgInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }

}
