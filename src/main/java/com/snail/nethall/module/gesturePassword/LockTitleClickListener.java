/*
 * Closes the unlock screen when its title is tapped. finish runs without setResult, so the caller
 * receives RESULT_CANCELED rather than the RESULT_OK a matching pattern returns. The right-side
 * tap does nothing.
 */
package com.snail.nethall.module.gesturePassword;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 锁屏的标题：点击关闭页面，右侧无操作
 */
class LockTitleClickListener implements CommonTitleView.TitleClickListener {
    final GesturePswLockActivity activity;

    LockTitleClickListener(GesturePswLockActivity activity) {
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
