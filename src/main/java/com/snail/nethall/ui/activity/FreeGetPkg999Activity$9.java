package com.snail.nethall.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class FreeGetPkg999Activity$9 implements View.OnClickListener {
    final FreeGetPkg999Activity activity;
    final AlertDialog dialog;

    FreeGetPkg999Activity$9(final FreeGetPkg999Activity activity, final AlertDialog dialog) {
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
