/*
 * Closes the gesture setup screen once the discard is confirmed. setResult comes before finish
 * because a result set after finish is not delivered to the caller.
 */
package com.snail.nethall.module.gesturePassword;

import android.app.Activity;

import com.snail.nethall.ui.dialog.CommonDialogFragment;

/**
 * 确认放弃设置：以RESULT_CANCELED关闭设置页
 */
class DiscardDialogListener implements CommonDialogFragment.OnDialogConfirmListener {
    final GesturePswSetupActivity activity;

    DiscardDialogListener(GesturePswSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
