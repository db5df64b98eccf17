/*
 * Keeps the forget screen's commit button in step with the password field. After each edit the
 * button is enabled only when the trimmed text is non-empty, so input of just "  " disables it.
 */
package com.snail.nethall.module.gesturePassword;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * 输入为空（去掉首尾空格后）时提交按钮不可用
 */
class PasswordWatcher implements TextWatcher {
    final GesturePswForgetActivity activity;

    PasswordWatcher(GesturePswForgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.btnCommit.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
    }
}
