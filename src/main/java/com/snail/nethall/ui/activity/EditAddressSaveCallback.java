/*
 * Handles the reply to saving an address in EditAddressActivity. On code "0" it sets RESULT_OK
 * without data and finishes, with no toast. Code "1013" prompts for login and other codes show the
 * server message while the form stays open. A failed request shows the network toast.
 */
package com.snail.nethall.ui.activity;

import android.app.Activity;

import com.snail.nethall.R;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class EditAddressSaveCallback implements Callback<BaseModel> {
    final EditAddressActivity activity;

    EditAddressSaveCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseModel baseModel, Response response) {
        handleResult(baseModel, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleResult(BaseModel model, Response response) {
        if (model.getCode().equals("0")) {
            // 保存成功
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        } else if (model.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
        } else {
            ToastUtil.show(model.getMsg());
        }
    }
}
