/*
 * When login completes, opens the forget-gesture screen with a plain startActivity, so no result
 * from that screen comes back to password management.
 */
package com.snail.nethall.module.passwordManage;

import android.content.Intent;

import com.snail.nethall.module.gesturePassword.GesturePswForgetActivity;
import com.snail.nethall.prefs.LoginManager;

/**
 * 登录后继续忘记手势密码
 */
class ForgetGestureCallback implements LoginManager.LoginListener {
    final PasswordMgmtActivity activity;

    ForgetGestureCallback(PasswordMgmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin() {
        activity.startActivity(new Intent(activity, GesturePswForgetActivity.class));
    }
}
