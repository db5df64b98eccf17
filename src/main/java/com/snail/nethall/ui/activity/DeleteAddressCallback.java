/*
 * Handles the reply to deleting an address from EditAddressActivity. Code "0" shows a success
 * toast, sets RESULT_OK with no data and closes the activity. Code "1013" asks for login and any
 * other code shows the server message; in both cases the activity stays open. A network failure
 * shows a toast.
 */
package com.snail.nethall.ui.activity;

import android.app.Activity;

import com.snail.nethall.R;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DeleteAddressCallback implements Callback<BaseModel> {
    final EditAddressActivity activity;

    DeleteAddressCallback(EditAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseModel baseModel, Response response) {
        handleDelete(baseModel, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleDelete(BaseModel model, Response response) {
        if (model.getCode().equals("0")) {
            // 删除成功
            ToastUtil.show("删除成功");
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        } else if (model.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
        } else {
            ToastUtil.show(model.getMsg());
        }
    }
}
