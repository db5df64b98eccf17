/*
 * Checks each completed unlock pattern against the string stored under the current user's phone
 * plus "_gesture_password" key. A match ends the lock screen with RESULT_OK. A miss raises the
 * activity's errorCount and clears the grid, then either reports the tries left or stops input
 * once MAX_ATTEMPTS misses are reached.
 */
package com.snail.nethall.module.gesturePassword;

import android.app.Activity;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.util.PreferencesUtil;

import java.util.List;

/**
 * 解锁：图案与保存的一致即关闭锁屏，否则计数，用完MAX_ATTEMPTS次后只能忘记手势密码
 */
class PatternListener implements LockPatternView.OnPatternListener {
    final GesturePswLockActivity activity;

    PatternListener(GesturePswLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
        String stored = PreferencesUtil.getInstance().getString(SnailMobileOpenApp.getCurrentUser().phone + "_gesture_password");
        if (LockPatternView.patternToString(pattern).equals(stored)) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
            return;
        }
        activity.errorCount++;
        activity.lockPatternView.clearPattern();
        if (activity.errorCount < GesturePswLockActivity.MAX_ATTEMPTS) {
            // The count shown is MAX_ATTEMPTS minus the misses so far; with a limit of 5, the
            // second miss reports 3 left.
            activity.showHint("密码错误，还可以再输入" + (GesturePswLockActivity.MAX_ATTEMPTS - activity.errorCount) + "次");
        } else {
            activity.lockPatternView.disableInput();
            activity.showHint("密码错误次数过多，请点击忘记手势密码");
        }
    }
}
