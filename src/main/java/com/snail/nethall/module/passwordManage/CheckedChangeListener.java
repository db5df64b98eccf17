/*
 * Starts GesturePswSetupActivity for a result each time the switch flips. Switching on sends no
 * extras and uses REQUEST_OPEN_GESTURE. Switching off asks for verification of the stored pattern
 * under REQUEST_CLOSE_GESTURE.
 */
package com.snail.nethall.module.passwordManage;

import android.content.Intent;
import android.widget.CompoundButton;

import com.snail.nethall.module.gesturePassword.GesturePswSetupActivity;

/**
 * 手势密码开关：打开时设置新图案，关闭时先验证原图案（step 5，type 2）；结果回到onActivityResult
 */
class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PasswordMgmtActivity activity;

    CheckedChangeListener(PasswordMgmtActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Intent intent = new Intent(activity, GesturePswSetupActivity.class);
        if (isChecked) {
            activity.startActivityForResult(intent, PasswordMgmtActivity.REQUEST_OPEN_GESTURE);
        } else {
            intent.putExtra("step", GesturePswSetupActivity.STEP_VERIFY);
            // Any type other than 1 makes SetupPatternListener finish with RESULT_OK after a
            // correct pattern, instead of moving on to a new pattern.
            intent.putExtra("type", 2);
            activity.startActivityForResult(intent, PasswordMgmtActivity.REQUEST_CLOSE_GESTURE);
        }
    }
}
