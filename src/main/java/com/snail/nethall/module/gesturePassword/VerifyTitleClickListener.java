/*
 * Ends the verify step on a title tap with an explicit RESULT_CANCELED. The starting screen can
 * tell this apart from the RESULT_OK that SetupPatternListener sets after a correct pattern. The
 * right-side tap does nothing.
 */
package com.snail.nethall.module.gesturePassword;

import android.app.Activity;
import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 验证步骤的标题：点击与返回键一样直接取消
 */
class VerifyTitleClickListener implements CommonTitleView.TitleClickListener {
    final GesturePswSetupActivity activity;

    VerifyTitleClickListener(GesturePswSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View titleTextView) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View rightTextView) {

    }
}
