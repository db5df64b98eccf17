/*
 * Shows a mandatory update prompt with the version, a description and a single confirm button.
 * newInstance sets the no-title style, makes the dialog non-cancelable and stores version,
 * description and listener in static fields that every instance shares. onCreateView inflates the
 * layout, lets ButterKnife fill the fields, fills the texts in bindData and wires the button.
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

public class ForceUpdateDialog extends DialogFragment implements View.OnClickListener {

	private static String version, description;

	private static OnForceUpdateListener updateListener;

	@InjectView(R.id.tv_version) TextView tvVersion;
	@InjectView(R.id.tv_desc) TextView tvDesc;
	@InjectView(R.id.btn_confirm) TextView btnConfirm;

	public static ForceUpdateDialog newInstance(String version, String description, OnForceUpdateListener listener) {
		ForceUpdateDialog dialog = new ForceUpdateDialog();
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		// Because the dialog is non-cancelable, the back key and taps outside it do not close it.
		dialog.setCancelable(false);
		ForceUpdateDialog.version = version;
		ForceUpdateDialog.description = description;
		updateListener = listener;
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialog_force_update, null);
		ButterKnife.inject(this, rootView);
		bindData();
		setListeners();
		return rootView;
	}

	private void bindData() {
		tvVersion.setText(String.format(getString(R.string.str_app_update_to_version), version));
		// Null and "" both fall back to the str_version_out_of_service_msg text.
		if (TextUtils.isEmpty(description)) {
			tvDesc.setText(getText(R.string.str_version_out_of_service_msg));
		} else {
			tvDesc.setText(description);
		}
	}

	private void setListeners() {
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
			// Confirm calls the listener when one is set but never dismisses, so the dialog stays
			// on screen.
			case R.id.btn_confirm:
				if (updateListener != null) {
					updateListener.onConfirm();
				}
				break;
		}
	}

	public interface OnForceUpdateListener{
		void onConfirm();
	}
}
