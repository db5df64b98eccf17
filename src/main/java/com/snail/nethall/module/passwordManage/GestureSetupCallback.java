/*
 * A LoginManager.LoginListener whose onLogin hands over to the activity's openGestureSetup,
 * resuming the gesture change after login.
 */
package com.snail.nethall.module.passwordManage;

import com.snail.nethall.prefs.LoginManager;

/**
 * 登录后继续修改手势密码
 */
class GestureSetupCallback implements LoginManager.LoginListener {
    final PasswordMgmtActivity activity;

    GestureSetupCallback(PasswordMgmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        activity.openGestureSetup();
    }
}
