/*
 * Drives the gesture setup screen according to its step. STEP_FIRST takes a new pattern.
 * STEP_CONFIRM and STEP_ERROR compare a second drawing with that pattern and save it on a match.
 * STEP_VERIFY checks a drawing against the stored pattern before changing or turning off the
 * gesture. Patterns are compared and stored in the digit form from
 * LockPatternView.patternToString, under the current user's phone plus "_gesture_password" key.
 */
package com.snail.nethall.module.gesturePassword;

import android.app.Activity;

import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.util.PreferencesUtil;

import java.util.List;

/**
 * 设置手势密码时按当前步骤处理画出的图案
 */
class SetupPatternListener implements LockPatternView.OnPatternListener {
    final GesturePswSetupActivity activity;

    SetupPatternListener(GesturePswSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPatternDetected(List<LockPatternView.PatternCell> pattern) {
        String key = SnailMobileOpenApp.getCurrentUser().phone + "_gesture_password";
        String drawn = LockPatternView.patternToString(pattern);
        switch (activity.step) {
            case GesturePswSetupActivity.STEP_FIRST:
                // MAX_PATTERN_LENGTH is the fewest cells a new pattern must join.
                if (pattern.size() < GesturePswSetupActivity.MAX_PATTERN_LENGTH) {
                    activity.lockPatternView.clearPattern();
                    activity.showHint("至少连接" + GesturePswSetupActivity.MAX_PATTERN_LENGTH + "个点，请重新绘制");
                } else {
                    // This list is the copy LockPatternView passed, so clearing the grid for the
                    // confirm drawing leaves it intact.
                    activity.savedPattern = pattern;
                    activity.setStep(GesturePswSetupActivity.STEP_CONFIRM);
                }
                break;
            case GesturePswSetupActivity.STEP_CONFIRM:
            // STEP_ERROR is handled like STEP_CONFIRM, so after a mismatch the user keeps retrying
            // against the same first pattern rather than starting over.
            case GesturePswSetupActivity.STEP_ERROR:
                if (drawn.equals(LockPatternView.patternToString(activity.savedPattern))) {
                    // Only this branch writes a new pattern, after two matching drawings.
                    PreferencesUtil.getInstance().putString(key, drawn);
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                } else {
                    activity.setStep(GesturePswSetupActivity.STEP_ERROR);
                }
                break;
            case GesturePswSetupActivity.STEP_VERIFY:
                if (drawn.equals(PreferencesUtil.getInstance().getString(key))) {
                    // Type 1 changes the pattern: a new one is set next. Any other type ends here
                    // with RESULT_OK, which the caller takes as turning the gesture off.
                    if (activity.type == 1) {
                        activity.setStep(GesturePswSetupActivity.STEP_FIRST);
                    } else {
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                } else {
                    activity.errorCount++;
                    // A wrong verification clears the grid for another try and leaves the step
                    // unchanged.
                    activity.lockPatternView.clearPattern();
                    activity.showHint("手势密码错误，请重新绘制");
                }
                break;
            default:
                break;
        }
    }
}
