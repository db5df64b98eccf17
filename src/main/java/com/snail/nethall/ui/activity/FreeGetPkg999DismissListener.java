package com.snail.nethall.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * Serves the confirm dialog's cancel and the success dialog's ok: it only closes the dialog, no
 * request is sent and the activity stays open.
 */
class FreeGetPkg999DismissListener implements View.OnClickListener {
    final AlertDialog dialog;

    FreeGetPkg999DismissListener(final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
