/*
 * Handles each tick message for a TimeTextView countdown: it shows the whole seconds left followed
 * by the countdown text, then subtracts one second.
 */
package com.snail.nethall.view;

import android.os.Handler;
import android.os.Message;

/**
 * 重写handleMessage方法，当指定的毫秒数过去后会被调用
 *
 */
class CountdownHandler extends Handler {

    final TimeTextView view;

    CountdownHandler(TimeTextView timeTextView) {
        super();
        view = timeTextView;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        view.setText(view.remainingMillis / 1000L + view.countdownText);
        view.remainingMillis -= 1000L;
        // Starting at 3000 ms, the ticks show 3, 2 and 1. On the fourth tick, 0 is replaced at
        // once by the idle text and the countdown stops.
        if (view.remainingMillis < 0L) {
        	view.setEnabled(true);
            view.setText(view.idleText);
            view.stopCountdown();
        }
    }
}
