/*
 * Click handler for an address row. It puts the row's Address.Info into the intent under "info"
 * and starts EditAddressActivity with request code 2, so the result returns to the activity behind
 * the adapter's context.
 */
package com.snail.nethall.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.snail.nethall.model.Address;
import com.snail.nethall.ui.activity.EditAddressActivity;

/**
 * Opens the address editor for the clicked address and waits for its result.
 */
class AddressEditListener implements View.OnClickListener {
  final AddressAdapter adapter;
  final Address.Info info;

  AddressEditListener(AddressAdapter adapter, Address.Info info) {
    this.adapter = adapter;
    this.info = info;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(this.adapter.getContext(), EditAddressActivity.class);
    // putExtra must take Address.Info as Serializable or Parcelable. The next line casts the
    // adapter's context to Activity, so any other kind of context throws ClassCastException.
    intent.putExtra("info", this.info);
    ((Activity) this.adapter.getContext()).startActivityForResult(intent, 2);
  }
}
