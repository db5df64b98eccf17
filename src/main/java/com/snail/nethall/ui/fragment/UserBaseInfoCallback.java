/*
 * Handles the user base info response for MineFragment. On code "0" it copies the custom name and
 * card name into the current user and shows both through StringUtil.format. Other codes toast the
 * server message, and errors toast a fixed network message.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.UserBaseInfo;
import com.snail.nethall.prefs.StringUtil;
import com.snail.nethall.prefs.ToastUtil;

// 用户名与卡类型
class UserBaseInfoCallback extends ResultCallback<UserBaseInfo> {

    final MineFragment fragment;

    UserBaseInfoCallback(MineFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    public void onModel(UserBaseInfo info) {
        // The constant is on the left of equals, so a null code shows the message toast instead of
        // throwing.
        if ("0".equals(info.getCode())) {
            SnailMobileOpenApp.getCurrentUser().customName = info.getValue().getCustomName();
            SnailMobileOpenApp.getCurrentUser().cardName = info.getValue().getCardName();
            // The user object is updated before the text views, so both hold the same values once
            // this returns.
            fragment.text_name.setText(StringUtil.format(info.getValue().getCustomName()));
            fragment.text_type.setText(StringUtil.format(info.getValue().getCardName()));
        } else {
            ToastUtil.show(info.getMsg());
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
