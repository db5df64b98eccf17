/*
 * Handles the balance response for MineFragment. Code "0" stores the value as the current user's
 * tutubi and shows it in the str_person_tutu format. Other codes toast the server message, and
 * errors toast a fixed network message.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.ToastUtil;

// 图图币余额
class UserBalanceCallback extends ResultCallback<UserBanlance> {

    final MineFragment fragment;

    UserBalanceCallback(MineFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void onModel(UserBanlance balance) {
        // The constant is on the left of equals, so a null code takes the else branch.
        if ("0".equals(balance.getCode())) {
            SnailMobileOpenApp.getCurrentUser().tutubi = balance.getValue();
            fragment.txt_yu_e.setText(fragment.getString(R.string.str_person_tutu, balance.getValue()));
        } else {
            ToastUtil.show(balance.getMsg());
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
