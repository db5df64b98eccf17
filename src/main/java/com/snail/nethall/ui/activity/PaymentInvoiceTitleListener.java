/*
 * Handles title bar clicks on the invoice payment screen: a title click finishes the activity, and
 * a right click does nothing.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class PaymentInvoiceTitleListener implements CommonTitleView.TitleClickListener {
    final PaymentInvoiceActivity activity;

    PaymentInvoiceTitleListener(PaymentInvoiceActivity activity) {
        this.activity = activity;
    }

    @Override public void onTitleClick(CommonTitleView titleView, View v) {
        activity.finish();
    }

    @Override public void onRightClick(CommonTitleView titleView, View v) {

    }
}
