/*
 * Runnable that LoadingAdCallback starts on a new thread. It passes the first ad's iconUrl to
 * LoadingActivity.saveAdImage away from the main thread.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.model.AdInfo;

class LoadingAdRunnable implements Runnable {
    final LoadingAdCallback parent;
    final AdInfo info;

    LoadingAdRunnable(LoadingAdCallback parentnew, AdInfo infonew) {
        parent = parentnew;
        info = infonew;
    }

    @Override
    public void run() {
        parent.activity.saveAdImage(info.value.get(0).iconUrl);
    }
}
