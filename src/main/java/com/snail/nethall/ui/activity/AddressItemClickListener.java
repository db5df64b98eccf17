/*
 * Returns the tapped address to the screen that started the list: the row's item goes back as the
 * result, and the list screen then closes.
 */
package com.snail.nethall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.snail.nethall.model.Address;

/**
 * 选中的收货地址作为结果返回
 */
class AddressItemClickListener implements AdapterView.OnItemClickListener {

	final AddressListActivity activity;

	AddressItemClickListener(AddressListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is cast to Address.Info, so the list's adapter must hold that type; the caller
		// reads it back under the "info" key with RESULT_OK.
		activity.setResult(Activity.RESULT_OK, new Intent().putExtra("info", (Address.Info) parent.getItemAtPosition(position)));
		activity.finish();
	}
}
