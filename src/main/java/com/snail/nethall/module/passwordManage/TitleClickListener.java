/*
 * Closes the password management screen when its title is tapped, without setting a result, so any
 * caller receives RESULT_CANCELED. The right-side tap does nothing.
 */
package com.snail.nethall.module.passwordManage;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 密码管理页的标题：点击关闭页面，右侧无操作
 */
class TitleClickListener implements CommonTitleView.TitleClickListener {
    final PasswordMgmtActivity activity;

    TitleClickListener(PasswordMgmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View titleTextView) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View rightTextView) {

    }
}
