/*
 * RxJava subscriber that passes each emitted View to the listener's onClicked. Completion and
 * errors are ignored, so only clicks reach the listener.
 */
package com.snail.nethall.util;

import android.view.View;

import rx.Subscriber;

class ClickSubscriber extends Subscriber<View> {
    final OnSingleClickListener listener;

    ClickSubscriber(OnSingleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(View v) {
        listener.onClicked(v);
    }
}
