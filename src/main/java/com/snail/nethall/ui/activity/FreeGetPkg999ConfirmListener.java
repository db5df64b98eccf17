/*
 * Confirm button of the free-package dialog. It sends the receive request with package code "5"
 * and the activity's receiveCallback, then closes the dialog at once without waiting for the
 * reply.
 */
package com.snail.nethall.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.snail.nethall.api.PackageReceiveApi;

class FreeGetPkg999ConfirmListener implements View.OnClickListener {
    final FreeGetPkg999Activity activity;
    final AlertDialog dialog;

    FreeGetPkg999ConfirmListener(final FreeGetPkg999Activity activity, final AlertDialog dialog) {
        super();
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        PackageReceiveApi.receivePackage("5", this.activity.receiveCallback);
        this.dialog.dismiss();
    }
}
