/*
 * Invoice address tap. It opens AddressListActivity from the callback's activity with
 * startActivityForResult and request code 1, so the result goes back to that activity under code
 * 1.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

final class InvoiceAddressClickListener implements View.OnClickListener
{
    final InvoiceAddressCallback callback;

    InvoiceAddressClickListener(InvoiceAddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(final View v) {
        final Intent intent = new Intent(this.callback.activity, AddressListActivity.class);
        this.callback.activity.startActivityForResult(intent, 1);
    }
}
