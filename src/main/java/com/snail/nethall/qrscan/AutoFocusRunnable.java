/*
 * Autofocus task that triggers camera focusing again, but only while the activity reports that its
 * preview is running.
 */
package com.snail.nethall.qrscan;

class AutoFocusRunnable implements Runnable {

    final CaptureActivity activity;

    AutoFocusRunnable(CaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if(activity.previewing) {
            activity.camera.autoFocus(activity.autoFocusCallback);
        }
    }
}
