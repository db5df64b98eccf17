/*
 * Handles the reply to the 999 package exchange. On code "0" it unchecks both layout_shichang and
 * layout_liuliang, disables the get button and shows the success dialog. Any other code toasts the
 * server message, and a transport error toasts no-network.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FreeGetPkg999ExchangeCallback implements Callback<BaseModel> {

    final FreeGetPkg999Activity activity;

    FreeGetPkg999ExchangeCallback(FreeGetPkg999Activity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseModel baseModel, Response response) {
        handleExchangeResponse(baseModel, response);
    }

    public void handleExchangeResponse(BaseModel model, Response response) {
        if (model.getCode().equals("0")) {
            // 置空状态
            activity.layout_shichang.setChecked(false);
            activity.layout_liuliang.setChecked(false);
            // The button is disabled only after both choices are cleared, so the screen ends in a
            // state where nothing is selected and nothing can be submitted.
            activity.btn_get.setEnabled(false);
            // 显示领取成功对话框
            activity.showSuccessDialog();
        } else {
            ToastUtil.showToast(model.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
