/*
 * Handles the server's answer to a login-password check on the forget screen. Code "0" overwrites
 * the stored gesture string with an empty one, confirms with a toast and closes with RESULT_OK.
 * Any other code shows the server's message and leaves the screen open, and a request failure
 * shows the no-network text.
 */
package com.snail.nethall.module.gesturePassword;

import android.app.Activity;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.util.PreferencesUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * 登录密码验证通过后清除手势密码，否则显示服务器的提示
 */
class VerifyPasswordCallback implements Callback<BaseModel> {
    final GesturePswForgetActivity activity;

    VerifyPasswordCallback(GesturePswForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(BaseModel model, Response response) {
        // Calling equals on the literal sends a null code to the else branch instead of throwing.
        if ("0".equals(model.getCode())) {
            PreferencesUtil.getInstance().putString(SnailMobileOpenApp.getCurrentUser().phone + "_gesture_password", "");
            ToastUtil.show("手势密码已清除");
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            ToastUtil.show(model.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
