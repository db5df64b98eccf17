/*
 * Get button handler. It sends nothing itself, only calls activity.showConfirmDialog(), and leaves
 * any request to that dialog.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

class FreeGetPkg999GetListener implements View.OnClickListener {
    final FreeGetPkg999Activity activity;

    FreeGetPkg999GetListener(final FreeGetPkg999Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        this.activity.showConfirmDialog();
    }
}
