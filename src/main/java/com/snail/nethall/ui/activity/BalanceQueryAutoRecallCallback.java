/*
 * Shows the caller-display status on BalanceQueryActivity from the auto-recall query, which the
 * resource callback starts only when showStatus is "1". A value of "0" shows the current user's
 * expiry date with its label. Other values, and code "1104", show the not-opened text. Code "1013"
 * clears the session and starts login.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BalanceQueryAutoRecallCallback implements Callback {

    final BalanceQueryActivity activity;

    BalanceQueryAutoRecallCallback(
            BalanceQueryActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void success(Object autoRecall, Response response) {
        handleAutoRecall((AutoRecallInfo) autoRecall, response);
    }

    public void handleAutoRecall(AutoRecallInfo autoRecall, Response response) {
        // Replies that arrive after the activity is destroyed are dropped, so no view on a
        // finished screen is touched.
        if (activity.isActivityDestroyed()) {
            return;
        }
        if (autoRecall.getCode().equals("0")) {//执行成功
            if (autoRecall.getValue().equals("0")) {
                //设置来电提醒到期日期，和状态
                activity.text_laidian.setText(SnailMobileOpenApp.getCurrentUser().expireDate);
                activity.text_laidian_desc.setText("来显到期日期");
            } else {
                activity.text_laidian.setText(activity.getString(R.string.str_not_opening));
            }
        } else if (autoRecall.getCode().equals("1104")) {
            activity.text_laidian.setText(activity.getString(R.string.str_not_opening));
        } else if (autoRecall.getCode().equals("1013")) { //session过期或用户登录失效
            ToastUtil.showRes(R.string.str_please_login);
            // The stale session is cleared first, and then login is opened through the activity's
            // activity field.
            activity.clearSession();
            LoginManager.getInstance().login(activity.activity);
        } else {
            ToastUtil.show(autoRecall.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError arg0) {
        ToastUtil.showRes(R.string.str_network_not_connected);
    }

}
