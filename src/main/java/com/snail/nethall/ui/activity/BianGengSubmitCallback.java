/*
 * Handles the submit reply for a change: code "0" locks the change button and opens the success
 * dialog, any other code shows the server's msg, and a network failure shows the not-connected
 * toast.
 */
package com.snail.nethall.ui.activity;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 查询提交结果
 */
class BianGengSubmitCallback implements Callback {

    final BianGengActivity activity;
    BianGengSubmitCallback(BianGengActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(Object o, Response response) {
        handleSubmitResult((JsonObject) o, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

    public void handleSubmitResult(JsonObject result, Response response){
        String code = result.get("code").getAsString();
        if (code.equals("0")){ //sucess
            // Disabling the button before the dialog keeps the same change from being submitted
            // again from this screen.
            activity.btn_change.setEnabled(false);
            activity.showSuccessDialog();
        }else{
            ToastUtil.show(result.get("msg").getAsString());
        }
    }
}
