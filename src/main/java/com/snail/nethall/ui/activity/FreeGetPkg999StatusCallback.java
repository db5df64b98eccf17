/*
 * Chains a status check to the info request for the 999 package screen. Code "0" calls
 * PackageReceiveApi.getDrawInfo with the activity's pkgInfoCallback, so info is fetched only after
 * the status check passes. Code "1102" shows the empty view instead of the main layout, and other
 * codes toast the server message.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.api.PackageReceiveApi;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FreeGetPkg999StatusCallback implements Callback<BaseModel> {

    final FreeGetPkg999Activity activity;

    FreeGetPkg999StatusCallback(FreeGetPkg999Activity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseModel baseModel, Response response) {
        handleStatusResponse(baseModel, response);
    }

    public void handleStatusResponse(BaseModel model, Response response) {
        if (model.getCode().equals("0")) {
            // 获取领取的流量和时长信息
            PackageReceiveApi.getDrawInfo(activity.pkgInfoCallback);
        } else if (model.getCode().equals("1102")) {
            activity.empty.setVisibility(View.VISIBLE);
            activity.layout_main.setVisibility(View.GONE);
        } else {
            ToastUtil.showToast(model.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
