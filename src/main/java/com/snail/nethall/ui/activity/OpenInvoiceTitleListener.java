/*
 * Title-bar click handler for OpenInvoiceActivity: tapping the title area calls finish() and
 * closes the screen, and the right-side button has an empty handler.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class OpenInvoiceTitleListener implements CommonTitleView.TitleClickListener {
    final OpenInvoiceActivity activity;

    OpenInvoiceTitleListener(OpenInvoiceActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View v) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View v) {

    }
}
