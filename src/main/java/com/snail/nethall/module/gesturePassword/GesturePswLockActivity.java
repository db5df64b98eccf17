/*
 * Unlock screen where the user draws the gesture pattern. Setup shows the current user's phone,
 * underlines the forget link, sends pattern events to PatternListener and sends link taps to
 * LockForgetClickListener. showHint gives feedback: it sets the message, tints it with the toolbar
 * colour and shakes it. MAX_ATTEMPTS and errorCount are package-visible, so other classes in this
 * package can read and change them.
 */
package com.snail.nethall.module.gesturePassword;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.base.BaseActivityWithTitleBar;

/**
 * 输入手势密码
 */
public class GesturePswLockActivity extends BaseActivityWithTitleBar {

    static final int MAX_ATTEMPTS = 5;

    @InjectView(R.id.img_head)
    ImageView imgHead;
    @InjectView(R.id.txt_phone)
    TextView txtPhone;
    @InjectView(R.id.txt_hint)
    TextView txtHint;
    @InjectView(R.id.lockPatternView)
    LockPatternView lockPatternView;
    @InjectView(R.id.txt_forget)
    TextView txtForget;
    /**
     * Starts at 0, and nothing in this class changes it.
     */
    int errorCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_gesture_psw_lock);
    }

    protected void initTitleBar() {
        titleBar.setTitleText("手势密码");
        titleBar.setOnTitleClickListener(new LockTitleClickListener(this));
    }

    @Override
    protected void initWidgets() {
        initTitleBar();
        // setFlags replaces every existing paint flag with exactly underline plus anti-alias; it
        // does not add these to the current flags.
        txtForget.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        txtPhone.setText(SnailMobileOpenApp.getCurrentUser().phone);
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initListeners() {
        txtForget.setOnClickListener(new LockForgetClickListener(this));

        lockPatternView.setOnPatternListener(new PatternListener(this));
    }

    @Override
    protected void initRequest() {
    }

    final void showHint(String hint) {
        txtHint.setText(hint);
        // The tint stays after the message changes, because nothing here restores the original
        // colour.
        txtHint.setTextColor(getResources().getColor(R.color.toolbar_bg));
        shakeView(txtHint);
    }

    private void shakeView(TextView target) {
        // Moves 15 px left and back: 100 ms per pass, repeated 3 times with mode 2 (REVERSE),
        // gives 4 passes, about 400 ms, ending at the start position.
        TranslateAnimation animation = new TranslateAnimation(0.0F, -15.0F, 0.0F, 0.0F);
        animation.setInterpolator(new OvershootInterpolator());
        animation.setDuration(100L);
        animation.setRepeatCount(3);
        animation.setRepeatMode(2);
        target.startAnimation(animation);
    }

}
