/*
 * Click handler for the lock screen's forget link: it opens GesturePswForgetActivity and finishes
 * the lock screen, so going back from the forget screen does not return to it.
 */
package com.snail.nethall.module.gesturePassword;

import android.content.Intent;
import android.view.View;

class LockForgetClickListener
        implements View.OnClickListener {
    final GesturePswLockActivity activity;

    LockForgetClickListener(GesturePswLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, GesturePswForgetActivity.class));
        activity.finish();
    }
}
