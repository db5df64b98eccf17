/*
 * Handles the exchange reply on FreeGetPkgActivity. The reply always dismisses progressDialog2
 * first. On code "0" it unchecks layout_shichang and layout_liuliang, disables the get button and
 * shows the success dialog. Other codes toast the server message.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FreeGetPkgExchangeCallback implements Callback<BaseModel> {

    final FreeGetPkgActivity activity;

    FreeGetPkgExchangeCallback(FreeGetPkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseModel baseModel, Response response) {
        handleExchangeResponse(baseModel, response);
    }

    public void handleExchangeResponse(BaseModel model, Response response) {
        activity.progressDialog2.dismiss();
        if (model.getCode().equals("0")) {
            // 置空状态
            activity.layout_shichang.setChecked(false);
            activity.layout_liuliang.setChecked(false);
            // With both choices cleared and the button disabled, nothing can be submitted again
            // until the screen is set up anew.
            activity.btn_get.setEnabled(false);
            // 显示领取成功对话框
            activity.showSuccessDialog();
        } else {
            ToastUtil.showToast(model.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        // The transport-failure path dismisses the same dialog before toasting no-network.
        activity.progressDialog2.dismiss();
        ToastUtil.showToast(R.string.str_network_not_connected);
    }

}
