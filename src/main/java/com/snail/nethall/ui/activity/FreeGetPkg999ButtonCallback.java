/*
 * Handles the raw JSON reply to the 999 gift-package get request and maps its "code" string onto
 * the screen's state. A transport failure only shows a no-network toast.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.prefs.ToastUtil;

import com.google.gson.JsonObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class FreeGetPkg999ButtonCallback implements Callback<JsonObject> {

    final FreeGetPkg999Activity activity;

    FreeGetPkg999ButtonCallback(FreeGetPkg999Activity activity) {
        this.activity = activity;
    }
    @Override
    public void success(JsonObject jsonObject, Response response) {
        handleButtonResponse(jsonObject, response);
    }

    public void handleButtonResponse(JsonObject jsonObject, Response response) {
        // Code "0" re-enables the get button and shows the success dialog.
        if (jsonObject.get("code").getAsString().equals("0")) {
            activity.btn_get.setEnabled(true);
            activity.showSuccessDialog();
        } else if (jsonObject.get("code").getAsString().equals("10020102")) {
            activity.tv_hint.setVisibility(View.VISIBLE);
            activity.tv_hint.setText(jsonObject.get("msg").getAsString());
            activity.btn_get.setEnabled(false);
        } else if (jsonObject.get("code").getAsString().equals("1102")) {
            // Code "1102" hides the main layout, shows the empty view in its place, and disables
            // the button.
            activity.empty.setVisibility(View.VISIBLE);
            activity.layout_main.setVisibility(View.GONE);
            activity.btn_get.setEnabled(false);
        } else {
            // Any other code only toasts the server's msg and leaves the views as they are.
            ToastUtil.showToast(jsonObject.get("msg").getAsString());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }

}
