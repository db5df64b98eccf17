/*
 * Shows a price and a balance, collects a password and passes it to a listener on confirm.
 * newInstance stores listener, price and balance in static fields that every instance reads.
 * onCreateView inflates the layout and lets ButterKnife fill the view fields, then bindData fills
 * the two amounts and setListeners wires both buttons to onClick.
 */
package com.snail.nethall.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.prefs.ToastUtil;

public class DrowPayDialog extends DialogFragment implements View.OnClickListener{

	private static OnPayPasswordListener payListener;

	private static double price;

	private static String balance;

	private String password;

	@InjectView(R.id.tv_price) TextView tvPrice;
	@InjectView(R.id.tv_balance) TextView tvBalance;
	@InjectView(R.id.edt_pwd) EditText edtPwd;
	@InjectView(R.id.btn_cancle) TextView btnCancle;
	@InjectView(R.id.btn_confirm) TextView btnConfirm;

	public static DrowPayDialog newInstance(OnPayPasswordListener listener, double price, String balance) {
		DrowPayDialog dialog = new DrowPayDialog();
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		payListener = listener;
		DrowPayDialog.price = price;
		DrowPayDialog.balance = balance;
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialog_drow_pay, null);
		ButterKnife.inject(this, rootView);
		bindData();
		setListeners();
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public interface OnPayPasswordListener{
		void onPasswordEntered(String password);
	}

	private void bindData() {
		// Both amounts go through the same str_person_tutu format. The double price is turned into
		// text first with String.valueOf, so 10 shows as "10.0" and 12.5 as "12.5".
		tvPrice.setText( String.format(getString(R.string.str_person_tutu), String.valueOf(price)) );
		tvBalance.setText( String.format(getString(R.string.str_person_tutu), balance) );
	}

	private void setListeners() {
		btnCancle.setOnClickListener(this);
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
				// The input is trimmed first, so a password made only of spaces counts as empty.
				password = edtPwd.getText().toString().trim();
				// A non-empty password goes to the listener and the dialog closes. An empty one
				// shows the password hint toast and leaves the dialog open for another try.
				if (!TextUtils.isEmpty(password)) {
					payListener.onPasswordEntered(password);
					dismiss();
					break;
				}
				ToastUtil.show(getString(R.string.str_login_hint_pwd));
				break;
			case R.id.btn_cancle:
				dismiss();
				break;
		}
	}
}
