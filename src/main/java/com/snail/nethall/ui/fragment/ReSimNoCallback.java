/*
 * Turns the replacement-card status reply into navigation on MainPageFragment. Code "0" opens the
 * application page when isAllow is "true", and otherwise opens the status page for the existing
 * order. Code "10010241" also opens the application page, and code "1013" shows a login prompt and
 * calls login. Any other code shows the server message, and a network failure shows a fixed
 * string.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.ReSimNoInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ReSimNoCallback implements Callback<ReSimNoInfo> {
    private final MainPageFragment fragment;

    ReSimNoCallback(MainPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(ReSimNoInfo reSimNoInfo, Response response) {
        onResponse(reSimNoInfo, response);
    }

    public void onResponse(ReSimNoInfo reSimNoInfo, Response response) {
        if (reSimNoInfo.getCode().equals("0")) {
            if (reSimNoInfo.getValue().getIsAllow().equals("true")) {
                fragment.openWebPage("/mobile/sim_re_1.html", "补换卡");
            } else {
                // The order id is placed straight into the query, so for example orderId 123
                // yields /mobile/sim_re_back.html?orderNo=123&personal=1.
                fragment.openWebPage(
                        "/mobile/sim_re_back.html?orderNo=" + reSimNoInfo.getValue().getOrderId() + "&personal=1",
                        "补换卡"
                );
            }
        } else if (reSimNoInfo.getCode().equals("10010241")) {
            fragment.openWebPage("/mobile/sim_re_1.html", "补换卡");
        } else if (reSimNoInfo.getCode().equals("1013")) {//未登录错误码
            ToastUtil.showToast(R.string.str_please_login);
            fragment.login();
        } else {
            ToastUtil.showToast(reSimNoInfo.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
