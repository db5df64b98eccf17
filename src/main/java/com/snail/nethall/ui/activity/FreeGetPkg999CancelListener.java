package com.snail.nethall.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class FreeGetPkg999CancelListener implements View.OnClickListener {
    final FreeGetPkg999Activity activity;
    final AlertDialog dialog;

    FreeGetPkg999CancelListener(final FreeGetPkg999Activity activity, final AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Cancel only closes the confirm dialog, and no request is sent.
     */
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
