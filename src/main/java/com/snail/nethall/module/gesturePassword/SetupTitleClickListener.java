/*
 * Routes a title tap to showDiscardDialog rather than finishing, so this listener never closes
 * setup itself and sets no result. The right-side tap does nothing.
 */
package com.snail.nethall.module.gesturePassword;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 设置步骤的标题：点击与返回键一样先确认放弃
 */
class SetupTitleClickListener implements CommonTitleView.TitleClickListener {
    final GesturePswSetupActivity activity;

    SetupTitleClickListener(GesturePswSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View titleTextView) {
        activity.showDiscardDialog();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View rightTextView) {

    }
}
