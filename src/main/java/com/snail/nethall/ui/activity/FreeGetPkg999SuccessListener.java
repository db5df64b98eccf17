package com.snail.nethall.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class FreeGetPkg999SuccessListener implements View.OnClickListener {
    final FreeGetPkg999Activity activity;
    final AlertDialog dialog;

    FreeGetPkg999SuccessListener(final FreeGetPkg999Activity activity, final AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Only closes the success dialog, and the activity stays open.
     */
    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
