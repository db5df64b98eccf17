/*
 * Shows an optional app-update prompt with the target version, a description, and cancel and
 * confirm buttons. newInstance stores version, description and listener in static fields, so every
 * instance reads the values from the latest call. onCreateView inflates the layout, lets
 * ButterKnife fill the view fields, fills the texts in bindData and wires both buttons to onClick.
 * onDestroyView clears the injected fields.
 */
package com.snail.nethall.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;

public class AppUpdateDialog extends DialogFragment implements View.OnClickListener{

	private static String version, description;

	private static OnUpdateConfirmListener updateListener;

	@InjectView(R.id.tv_version) TextView tvVersion;
	@InjectView(R.id.tv_desc) TextView tvDesc;
	@InjectView(R.id.btn_cancle) TextView btnCancle;
	@InjectView(R.id.btn_confirm) TextView btnConfirm;

	public static AppUpdateDialog newInstance(String version, String description, OnUpdateConfirmListener listener) {
		AppUpdateDialog dialog = new AppUpdateDialog();
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		AppUpdateDialog.version = version;
		AppUpdateDialog.description = description;
		updateListener = listener;
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialog_app_update, null);
		ButterKnife.inject(this, rootView);
		bindData();
		setListeners();
		return rootView;
	}

	private void bindData() {
		// The version is substituted into the str_app_update_to_version format string by
		// String.format.
		tvVersion.setText(String.format(getString(R.string.str_app_update_to_version), version));
		// TextUtils.isEmpty treats null and "" alike, so either one falls back to the
		// str_version_out_of_service_msg text.
		if (TextUtils.isEmpty(description)) {
			tvDesc.setText(getText(R.string.str_version_out_of_service_msg));
		} else {
			tvDesc.setText(description);
		}
	}

	private void setListeners() {
		btnCancle.setOnClickListener(this);
		btnConfirm.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_confirm:
				// Confirm dismisses first and then calls the listener, while cancel only
				// dismisses.
				dismiss();
				updateListener.onConfirm();
				break;
			case R.id.btn_cancle:
				dismiss();
				break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	public interface OnUpdateConfirmListener{
		void onConfirm();
	}

}
