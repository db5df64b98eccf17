/*
 * Throttles clicks: onClick pushes each view into a subject, whose pipeline keeps the first click
 * per interval and hands it, on the main thread, to a ClickSubscriber built around this listener.
 */
package com.snail.nethall.util;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public abstract class OnSingleClickListener implements View.OnClickListener {

    /**
     * Default throttle window, read as seconds by the no-argument constructor.
     */
    private static final long clickInterval = 3L;

    PublishSubject<View> clickSubject = PublishSubject.create();

    public OnSingleClickListener() {
        this(clickInterval, TimeUnit.SECONDS);
    }

    // Only the first click in each interval is passed on, delivered on the main thread.
    public OnSingleClickListener(long clickInterval, TimeUnit timeUnit) {
        clickSubject
                .throttleFirst(clickInterval, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ClickSubscriber(this));
    }

    @Override
    public void onClick(View v) {
        // Off-main-thread calls throw before the subject sees the click.
        checkMainThread();
        clickSubject.onNext(v);
    }

    public abstract void onClicked(View v);

    public static void checkMainThread() {
        // A thread without a looper gets null here, which also fails the check.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(
                    "Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }

}
