package com.snail.nethall.ui.activity;

import android.view.View;

class FreeGetPkg999Activity$2 implements View.OnClickListener {
    final FreeGetPkg999Activity activity;

    FreeGetPkg999Activity$2(final FreeGetPkg999Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Each click opens a new confirm dialog, and the button stays enabled meanwhile.
     */
    @Override
    public void onClick(final View v) {
        this.activity.showConfirmDialog();
    }
}
