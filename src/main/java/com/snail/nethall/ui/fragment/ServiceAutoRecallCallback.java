/*
 * Shows the automatic call reminder state on the service fragment's text_laidian label. With code
 * "0", the label becomes visible and reads opened when the value is "0", or not opened otherwise.
 * Code "1104" leaves the label as it was. Code "1013" toasts a login request, clears the stored
 * login and current user, and starts login. Other codes toast the server message, and a network
 * failure toasts a fixed text.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

// 来电提醒开通状态
class ServiceAutoRecallCallback implements Callback {

    final ServiceFragment fragment;

    ServiceAutoRecallCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void success(Object data, Response response) {
        handleAutoRecallInfo((AutoRecallInfo) data, response);
    }

    public void handleAutoRecallInfo(AutoRecallInfo data, Response response) {
        if (data.getCode().equals("0")) {
            if (data.getValue().equals("0")) {// 已经开通
                fragment.text_laidian.setText(fragment.getString(R.string.str_opened));
                fragment.text_laidian.setVisibility(View.VISIBLE);
            } else {
                fragment.text_laidian.setVisibility(View.VISIBLE);
                fragment.text_laidian.setText(fragment.getString(R.string.str_not_opening));
            }
        } else if (data.getCode().equals("1104")) {
            // 不做处理
        } else if (data.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
            // The login state and the user are both reset before login starts, so the login flow
            // begins from a logged-out user.
            SnailMobileOpenApp.clearLoginState();
            SnailMobileOpenApp.resetUser();
            LoginManager.getInstance().login(fragment.activity);
        } else {
            ToastUtil.show(data.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

}
