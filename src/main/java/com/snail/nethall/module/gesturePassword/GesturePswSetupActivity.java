/*
 * Screen for drawing a new gesture pattern, confirming it, or verifying an existing one. The step
 * field selects what refreshStep shows: the first drawing, the confirmation, a mismatch error, or
 * verification with a forget link and its own title. setStep changes the step and redraws the
 * screen. SetupPatternListener receives pattern input and holds this activity, so it can use the
 * package-visible step, errorCount and savedPattern. The back key asks before discarding the
 * setup, except during verification.
 */
package com.snail.nethall.module.gesturePassword;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.ui.dialog.CommonDialogFragment;

import java.util.List;

public class GesturePswSetupActivity extends BaseActivityWithTitleBar {

    /**
     * setting step
     */
    static final int STEP_FIRST = 1;
    /**
     * A step value without a case in refreshStep, such as 3, falls into default and leaves the
     * screen as it was.
     */
    static final int STEP_CONFIRM = 2;
    private static final int STEP_RESERVED = 3;
    static final int STEP_ERROR = 4;
    public static final int STEP_VERIFY = 5;

    public static final int MAX_PATTERN_LENGTH = 5;

    /**
     * Starts as STEP_FIRST until initParams reads the "step" extra; lastStep is never changed in
     * this class.
     */
    int step = STEP_FIRST;
    int lastStep = STEP_FIRST;
    int errorCount = 0;
    /**
     * 启动类型
     */
    int type = 1;
    /**
     * Never assigned here, so it stays null until other code in this package sets it.
     */
    List<LockPatternView.PatternCell> savedPattern;

    @InjectView(R.id.txt_hint)
    TextView txtHint;
    @InjectView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @InjectView(R.id.txt_forget)
    TextView txtForget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_gesture_psw_setup);
    }

    protected void initTitleBar() {
        titleBar.setTitleText("设置手势密码");
        titleBar.setOnTitleClickListener(new SetupTitleClickListener(this));
    }

    final void showDiscardDialog() {
        // DiscardDialogListener receives the button result; the title is null, the question asks
        // whether to give up setting the pattern, and the buttons are cancel and confirm.
        CommonDialogFragment dialog = CommonDialogFragment.newInstance(
                new DiscardDialogListener(this), null, "确实放弃设置手势密码？", "取消", "确定");
        dialog.show(getSupportFragmentManager(), TAG);
    }

    @Override
    public void onBackPressed() {
        // While verifying, back ends the screen with RESULT_CANCELED so the caller sees a
        // cancelled check; in every other step the discard dialog decides.
        if (step != STEP_VERIFY) {
            showDiscardDialog();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void initParams() {
        if (getIntent() != null) {
            // Missing extras fall back to STEP_FIRST and type 1, while a step extra of 5 opens the
            // screen directly in verify mode.
            step = getIntent().getIntExtra("step", STEP_FIRST);
            type = getIntent().getIntExtra("type", 1);
        }
    }

    @Override
    protected void initWidgets() {
        initTitleBar();
        // Must run after initTitleBar, because the verify case replaces the title and click
        // listener set there.
        refreshStep();
    }

    private void refreshStep() {
        switch (step) {
            case STEP_FIRST:
                // Resets the title and listener, undoing verify mode; this is also the only case
                // that calls enableInput.
                initTitleBar();
                txtForget.setVisibility(View.GONE);
                txtHint.setText(R.string.lockpattern_setup_step1);
                lockPatternView.clearPattern();
                lockPatternView.enableInput();
                break;
            case STEP_CONFIRM:
                txtForget.setVisibility(View.GONE);
                txtHint.setText(R.string.lockpattern_setup_step2);
                // The pattern is cleared, but input is left in whatever enabled state it had.
                lockPatternView.clearPattern();
                break;
            case STEP_ERROR:
                txtForget.setVisibility(View.GONE);
                txtHint.setText(R.string.lockpattern_incorrect_twice);
                lockPatternView.clearPattern();
                // No other case resets the colour, so after an error the hint keeps the toolbar
                // tint through later steps.
                txtHint.setTextColor(getResources().getColor(R.color.toolbar_bg));
                shakeView(txtHint);
                break;
            case STEP_VERIFY:
                // Unlike the other cases, verify mode leaves any drawn pattern in place.
                txtForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                txtForget.setVisibility(View.VISIBLE);
                txtHint.setText(R.string.lockpattern_check_psw);
                titleBar.setTitleText("验证手势密码");
                titleBar.setOnTitleClickListener(new VerifyTitleClickListener(this));
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initListeners() {
        lockPatternView.setOnPatternListener(new SetupPatternListener(this));

        txtForget.setOnClickListener(new SetupForgetClickListener(this));
    }

    void setStep(int newStep) {
        // The screen is redrawn at once for the new step, and lastStep is not updated.
        step = newStep;
        refreshStep();
    }

    @Override
    protected void initRequest() {
    }

    final void showHint(String hint) {
        txtHint.setText(hint);
        txtHint.setTextColor(getResources().getColor(R.color.toolbar_bg));
        shakeView(txtHint);
    }

    private void shakeView(TextView target) {
        // Same shake as on the lock screen: four 100 ms passes between 0 and -15 px, about 400 ms
        // in total, ending where it started.
        TranslateAnimation animation = new TranslateAnimation(0.0F, -15.0F, 0.0F, 0.0F);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100L);
        animation.setRepeatCount(3);
        animation.setRepeatMode(2);
        target.startAnimation(animation);
    }

}
