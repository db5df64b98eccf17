/*
 * Closes the forget-gesture screen when its title is tapped. finish runs without setResult, so the
 * screen that started it receives RESULT_CANCELED. The right-side tap does nothing.
 */
package com.snail.nethall.module.gesturePassword;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 忘记手势密码页的标题：点击关闭页面，右侧无操作
 */
class ForgetTitleClickListener implements CommonTitleView.TitleClickListener {
    final GesturePswForgetActivity activity;

    ForgetTitleClickListener(GesturePswForgetActivity activity) {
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
