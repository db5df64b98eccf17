/*
 * Handles the SIM replacement query reply on the home fragment by opening a page through
 * LoginManager. A null reply is ignored. Code "0" opens the sim_re_1 page when replacement is
 * allowed, and otherwise the sim_re_back page with the order id and personal=1 in its query. Code
 * "10010241" also opens sim_re_1, and code "1013" shows the fragment's login prompt. Other codes
 * toast the server message, and a network failure toasts a fixed text.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.ReSimNoInfo;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

// //补换卡申请
class HomeSimReplaceCallback implements Callback {

    final TabHomeFragment fragment;

    HomeSimReplaceCallback(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void success(Object data, Response response) {
        handleSimInfo((ReSimNoInfo) data, response);
    }

    public void handleSimInfo(ReSimNoInfo data, Response response) {
        if (null == data)
            return;
        if ("0".equals(data.getCode())) {
            if (data.getValue().getIsAllow().equals("true")) {
                LoginManager.getInstance().openPage(fragment.activity, "/mobile/sim_re_1.html", "补换卡");
            } else {
                LoginManager.getInstance().openPage(fragment.activity,
                        "/mobile/sim_re_back.html?orderNo=" + data.getValue().getOrderId() + "&personal=1", "补换卡");
            }
        } else if (data.getCode().equals("10010241")) {
            LoginManager.getInstance().openPage(fragment.activity, "/mobile/sim_re_1.html", "补换卡");

        } else if (data.getCode().equals("1013")) {
            fragment.showLoginRequired();
        } else {
            ToastUtil.show(data.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

}
