/*
 * Shows a confirm/cancel alert built with AlertDialog.Builder around a custom layout. newInstance
 * packs title, content and button labels into the argument Bundle, and onCreate copies them into
 * fields over the defaults. onCreateDialog then inflates the layout, fills the texts and wires
 * both buttons. The confirm listener is a static field that each newInstance call sets and
 * onDetach clears, so every instance shares it.
 */
package com.snail.nethall.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.snail.nethall.R;

public class CommonDialogFragment extends DialogFragment {
	private String title = "提示";
	private String content = "";

	private String cancelText = "取消";
	private String confirmText = "确定";

	private View contentView;
	static OnDialogConfirmListener confirmListener;

	/**
	 * Only "content" goes into the arguments. With no "title" key, onCreate sets title to null and
	 * the header view is hidden.
	 */
	public static CommonDialogFragment newInstance(OnDialogConfirmListener onDialogConfirmListener, String alertContent){
		CommonDialogFragment fragment = new CommonDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString("content", alertContent);
		fragment.setArguments(bundle);
		confirmListener = onDialogConfirmListener;
		return fragment;
	}

	public static CommonDialogFragment newInstance(OnDialogConfirmListener onDialogConfirmListener, String title, String alertContent, String cancel, String confirm){
		CommonDialogFragment fragment = new CommonDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("content", alertContent);
		bundle.putString("btnCanelTxt", cancel);
		bundle.putString("btnOkTxt", confirm);
		fragment.setArguments(bundle);
		confirmListener = onDialogConfirmListener;
		return fragment;
	}

	public interface OnDialogConfirmListener {
		void onConfirm();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getArguments() != null) {
			// The title is read without a fallback, so a missing or null title replaces the
			// default, while the button labels replace theirs only when they are non-empty.
			title = getArguments().getString("title");
			content = getArguments().getString("content");
			// Example: newInstance(l, "T", "C", "", null) keeps both default labels, because
			// TextUtils.isEmpty is true for "" and for null.
			if (!TextUtils.isEmpty(getArguments().getString("btnCanelTxt"))) {
				cancelText = getArguments().getString("btnCanelTxt");
			}
			if (!TextUtils.isEmpty(getArguments().getString("btnOkTxt"))) {
				confirmText = getArguments().getString("btnOkTxt");
			}
		}

	}

	@Override
	@NonNull
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_common_alert_dialog, null);
		TextView messageText = (TextView) rootView.findViewById(R.id.text_message);
		TextView text_content = (TextView) rootView.findViewById(R.id.text_content);
		text_content.setText(content);
		if (!TextUtils.isEmpty(title)) {
			messageText.setText(title);
			messageText.setVisibility(View.VISIBLE);
		} else {
			messageText.setVisibility(View.GONE);
		}
		TextView btnOk = (TextView) rootView.findViewById(R.id.btn_1);
		TextView btnCancle = (TextView) rootView.findViewById(R.id.btn_2);
		// btn_1 shows cancelText and only dismisses, while btn_2 shows confirmText and calls the
		// listener before dismissing.
		btnOk.setText(cancelText);
		btnCancle.setText(confirmText);
		btnCancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener may be null here, because it can be passed as null or cleared by
				// onDetach of any instance.
				if (confirmListener != null) {
					confirmListener.onConfirm();
				}
				dismiss();
			}
		});
		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		builder.setView(rootView);
		return builder.create();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		confirmListener = null;
	}
}
