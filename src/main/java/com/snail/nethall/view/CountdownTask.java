/*
 * Each timer run posts an empty message to the view's CountdownHandler, so the tick itself runs on
 * the handler's thread.
 */
package com.snail.nethall.view;

import java.util.TimerTask;

/**
 * 定时发送CountdownHandler的handleMessage,直接进行指定动作
 */
class CountdownTask extends TimerTask {

    final TimeTextView view;

    CountdownTask(TimeTextView timeTextView) {
        super();
        view = timeTextView;
    }

    @Override
    public void run() {
        view.countdownHandler.sendEmptyMessage(1);
    }
}
