/*
 * TextView that acts as a countdown button. Each click runs the user's click listener, then
 * disables the view and starts a countdown from 60 seconds. A Timer drives the countdown, running
 * CountdownTask immediately and then every second. Detaching from the window cancels the timer and
 * clears pending messages on countdownHandler.
 */
package com.snail.nethall.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TimeTextView extends TextView implements View.OnClickListener {

    private final String timeKey = "time";
    private final String ctimeKey = "ctime";
    Map<String, Long> timeRecords = new HashMap<>();
    private long countdownMillis = 60 * 1000;
    long remainingMillis;
    String countdownText = "秒后重新发送";
    String idleText = "发送验证码";

    private OnClickListener userClickListener;


    Handler countdownHandler = new CountdownHandler(this);
    private Timer timer;
    private TimerTask timerTask;

    public TimeTextView(Context context) {
        super(context);
        setOnClickListener(this);
    }

    public TimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    private void startCountdown() {
        remainingMillis = countdownMillis;
        timer = new Timer();
        timerTask = new CountdownTask(this);
    }

    final void stopCountdown() {
        // Cancels and nulls both the timer and the task, so repeated calls do nothing further.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    public void reset(){
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The view registers itself as the real click listener. Any other listener is kept aside
        // and called from onClick, so the countdown always starts after it.
        if (l instanceof TimeTextView) {
            super.setOnClickListener(l);
        }else{
            userClickListener = l;
        }
    }

    @Override
    public void onClick(View v) {
        if (userClickListener != null) {
            userClickListener.onClick(v);
        }

        startCountdown();
        // Shows the starting label, "60" followed by countdownText.
        this.setText(remainingMillis / 1000 + countdownText);
        this.setEnabled(false);// 设置不可点击
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountdown();
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
