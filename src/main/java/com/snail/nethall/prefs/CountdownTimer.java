/*
 * Counts down on the main thread by reposting a MSG_RUN message every interval. Each run subtracts
 * one interval and reports the remaining time and a percentage, until the remainder is no more
 * than one interval and onFinish fires instead. pause swaps the run message for a self-reposting
 * MSG_PAUSE message, and resume swaps back. The message handler, start and setProgress all
 * synchronize on the timer, so a progress change never interleaves with a tick.
 */
package com.snail.nethall.prefs;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Countdown timer driven by a Handler.
 */
public abstract class CountdownTimer {

    private static final int MSG_RUN = 1;
    private static final int MSG_PAUSE = 2;

    private Handler handler = new Handler(Looper.getMainLooper()) {

        public void handleMessage(Message msg) {

            synchronized (CountdownTimer.this) {
                long now = System.currentTimeMillis();
                if (msg.what == MSG_RUN) {
                    if (remainingMillis <= intervalMillis) {
                        onFinish();
                    } else {
                        remainingMillis -= intervalMillis;
                        // Progress is the elapsed share of totalMillis: with a total of 10000 and
                        // an interval of 1000, the first tick leaves 9000 and reports 100 -
                        // 900000/10000 = 10.
                        onTick(remainingMillis, (int) (100 - remainingMillis * 100 / totalMillis));
                        // Subtracts the time spent in onTick, so ticks stay about one interval
                        // apart.
                        long delay = intervalMillis - (System.currentTimeMillis() - now);
                        this.sendMessageDelayed(this.obtainMessage(MSG_RUN), delay);
                    }
                } else if (msg.what == MSG_PAUSE) {
                    long delay = intervalMillis - (System.currentTimeMillis() - now);
                    // Keeps one pause message cycling so that resume has a message to remove; no
                    // time is subtracted while paused.
                    this.sendMessageDelayed(this.obtainMessage(MSG_PAUSE), delay);
                }
            }
        }
    };
    /**
     * 倒计时时间
     */
    long totalMillis;
    final long intervalMillis;
    long remainingMillis;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        this.totalMillis = millisInFuture;
        this.intervalMillis = countDownInterval;
        this.remainingMillis = millisInFuture;
    }

    public final void setProgress(int progress) {
        synchronized (this) {
            // Progress 30 with a total of 10000 sets the remainder to 7000.
            remainingMillis = (100 - progress) * totalMillis / 100;
        }
    }

    /**
     * Cancel the countdown.
     */
    public final void cancel() {
        handler.removeMessages(MSG_RUN);
        handler.removeMessages(MSG_PAUSE);
    }

    public final void resume() {
        if (handler.hasMessages(MSG_RUN)) {
            return;
        }
        handler.removeMessages(MSG_PAUSE);
        // Sent at the front of the queue with no delay, so the first tick after resuming runs at
        // once rather than one interval later.
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_RUN));
    }

    public final void pause() {
        handler.removeMessages(MSG_RUN);
        handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_PAUSE));
    }

    /**
     * Start the countdown.
     */
    public final synchronized CountdownTimer start() {
        if (remainingMillis <= 0) {
            onFinish();
        } else {
            // The first tick comes one interval after start; a zero or negative remainder finishes
            // immediately instead.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_RUN), intervalMillis);
        }
        return this;
    }

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished, int progress);

}
