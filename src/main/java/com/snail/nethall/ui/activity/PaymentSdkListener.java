/*
 * ActionDispatcher.Listener that PaymentCallback passes to PaymentLauncher.openNetworkPayment; it
 * keeps that callback as its parent.
 */
package com.snail.nethall.ui.activity;

import com.snail.pay.ActionDispatcher;

class PaymentSdkListener implements ActionDispatcher.Listener {
    final PaymentCallback parent;

    PaymentSdkListener(PaymentCallback parentnew) {
        parent = parentnew;
    }

    @Override
    public void onAction(int code) {
    }
}
