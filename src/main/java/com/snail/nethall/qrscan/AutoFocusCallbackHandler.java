/*
 * Autofocus callback that, whatever the outcome, schedules the activity's autofocus task to run
 * again 3 seconds later.
 */
package com.snail.nethall.qrscan;

import android.hardware.Camera;

class AutoFocusCallbackHandler implements Camera.AutoFocusCallback {

	final CaptureActivity activity;
	
	AutoFocusCallbackHandler(CaptureActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		activity.handler.postDelayed(activity.autoFocusTask, 3000L);
	}

}
