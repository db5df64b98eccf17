/*
 * Untitled dialog that shows an order number, a phone number and a price. newInstance stores the
 * three values in the arguments. onCreateView injects the views, copies the arguments into static
 * fields and calls populateViews, which writes the texts and hooks up the confirm button; a click
 * on that button dismisses the dialog.
 */
package com.snail.nethall.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;

public class SucessDialog extends DialogFragment implements View.OnClickListener {

	/**
	 * Values go into the arguments bundle, so a restored dialog still shows them.
	 */
	public static SucessDialog newInstance(String orderNumber, String phoneNumber, double price) {
		SucessDialog dialog = new SucessDialog();
		dialog.setStyle(STYLE_NO_TITLE, 0);
		Bundle args = new Bundle();
		args.putString("orderNumber", orderNumber);
		args.putString("phoneNumber", phoneNumber);
		args.putDouble("price", price);
		dialog.setArguments(args);
		return dialog;
	}

	@InjectView(R.id.tv_order)
	TextView tvOrder;
	@InjectView(R.id.tv_phone)
	TextView tvPhone;
	@InjectView(R.id.tv_price)
	TextView tvPrice;
	@InjectView(R.id.btn_confirm)
	TextView btnConfirm;

	/**
	 * These are static, so every instance shares one set of values; each onCreateView overwrites
	 * them from its own arguments just before populateViews reads them.
	 */
	private static String orderNumber;
	private static String phoneNumber;
	private static double price;


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialog_sucess, null);
		ButterKnife.inject(this, rootView);
		Bundle args = getArguments();
		// Without arguments the fields keep whatever values they already held, which start as null
		// and 0.0.
		if (args != null) {
			orderNumber = args.getString("orderNumber");
			phoneNumber = args.getString("phoneNumber");
			price = args.getDouble("price");
		}
		populateViews();
		return rootView;
	}

	private void populateViews() {
		tvOrder.setText(orderNumber);
		tvPhone.setText(phoneNumber);
		// String.valueOf gives the double's Java text, so 12.5 becomes "12.5" and 10 becomes
		// "10.0"; the format string resource then embeds that text.
		tvPrice.setText(String.format(getString(R.string.str_person_tutu), String.valueOf(price)));
		btnConfirm.setOnClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_confirm:
				dismiss();
				break;
		}
	}
}
