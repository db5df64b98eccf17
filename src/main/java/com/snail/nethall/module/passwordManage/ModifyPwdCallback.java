/*
 * Reacts to billing callback results by showing a success toast only for action
 * "action.modify.pwd" with errorCode 1. Every other action or code, including other results for
 * that action, passes without feedback.
 */
package com.snail.nethall.module.passwordManage;

import com.snail.billing.BillingCallbackResult;
import com.snail.nethall.prefs.ToastUtil;

/**
 * 修改登录密码的结果
 */
class ModifyPwdCallback implements BillingCallbackResult {
    final PasswordMgmtActivity activity;

    ModifyPwdCallback(PasswordMgmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int errorCode, String action, Object[] result) {
        if ("action.modify.pwd".equals(action) && errorCode == 1) {
            ToastUtil.show("修改成功");
        }
    }
}
