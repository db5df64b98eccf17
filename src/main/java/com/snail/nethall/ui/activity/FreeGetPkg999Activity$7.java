package com.snail.nethall.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

class FreeGetPkg999Activity$7 implements View.OnClickListener {
    final FreeGetPkg999Activity activity;
    final AlertDialog dialog;

    FreeGetPkg999Activity$7(final FreeGetPkg999Activity activity, final AlertDialog dialog) {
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
