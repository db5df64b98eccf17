/*
 * Handles taps on the commit button of the forgot-pattern screen: it sends a logged-in user's
 * trimmed password text to verifyPassword, and otherwise starts the login flow.
 */
package com.snail.nethall.module.gesturePassword;

import android.view.View;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.util.OnSingleClickListener;

class ForgetCommitClickListener
        extends OnSingleClickListener {
    final GesturePswForgetActivity activity;

    ForgetCommitClickListener(GesturePswForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View view) {
        if (SnailMobileOpenApp.getCurrentUser().isLogin) {
            activity.verifyPassword(activity.edtPassword.getText().toString().trim());
            return;
        }
        LoginManager.getInstance().login(activity);
    }
}
