/*
 * Billing result listener that shows a success toast only when the action is "action.modify.pwd"
 * and errorCode is 1. Every other result is ignored.
 */
package com.snail.nethall.ui.fragment;

import com.snail.billing.BillingCallbackResult;
import com.snail.nethall.prefs.ToastUtil;

// 修改密码结果
class ModifyPwdActionHandler implements BillingCallbackResult {

    final MineFragment fragment;

    ModifyPwdActionHandler(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(int errorCode, String action, Object[] result) {
        if ("action.modify.pwd".equals(action) && errorCode == 1) {
            ToastUtil.show("修改成功");
        }
    }
}
