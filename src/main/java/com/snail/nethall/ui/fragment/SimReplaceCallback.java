/*
 * Handles the SIM replacement query reply for the service fragment by opening a page through
 * LoginManager from the fragment's activity. Code "0" opens the sim_re_1 page when replacement is
 * allowed, and otherwise the sim_re_back page with the order id and personal=1. Code "10010241"
 * also opens sim_re_1. Code "1013" toasts a login request, clears the stored login and current
 * user, and starts login. Other codes toast the server message, and a network failure toasts a
 * fixed text.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.ReSimNoInfo;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

//登录后打开补换卡申请
class SimReplaceCallback implements Callback {

    final ServiceFragment fragment;

    SimReplaceCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void success(Object data, Response response) {
        handleSimInfo((ReSimNoInfo) data, response);
    }

    public void handleSimInfo(ReSimNoInfo data, Response response) {
        if (data.getCode().equals("0")) {
            if (data.getValue().getIsAllow().equals("true")) {
                LoginManager.getInstance().openPage(fragment.activity, "/mobile/sim_re_1.html", "补换卡");
            } else {
                LoginManager.getInstance().openPage(fragment.activity,
                        "/mobile/sim_re_back.html?orderNo=" + data.getValue().getOrderId() + "&personal=1", "补换卡");
            }
        } else if (data.getCode().equals("10010241")) {
            LoginManager.getInstance().openPage(fragment.activity, "/mobile/sim_re_1.html", "补换卡");

        } else if (data.getCode().equals("1013")) {
            ToastUtil.show(R.string.str_please_login);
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
