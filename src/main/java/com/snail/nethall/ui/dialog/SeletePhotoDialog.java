/*
 * Untitled dialog with two image buttons. onCreateView inflates the layout, clears the window
 * background, injects the buttons and makes this dialog their click listener. onClick then
 * dismisses the dialog for either button, and onDestroyView unbinds the views.
 */
package com.snail.nethall.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;

public class SeletePhotoDialog extends DialogFragment implements View.OnClickListener  {
	@InjectView(R.id.btn_camera)
	ImageView mBtnCamera;
	@InjectView(R.id.btn_album)
	ImageView mBtnAlbum;

	public static SeletePhotoDialog newInstance() {
		SeletePhotoDialog dialog = new SeletePhotoDialog();
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialog_selete_photo, null);
		// A transparent window background leaves only the layout's own drawing visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		ButterKnife.inject(this, rootView);
		// Must come after inject, because the button fields stay null until then.
		bindClickListeners();
		return rootView;
	}


	private void bindClickListeners() {
		mBtnCamera.setOnClickListener(this);
		mBtnAlbum.setOnClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View v) {
		// Each of the two buttons closes the dialog; this method takes no other action for either.
		switch (v.getId()) {
			case R.id.btn_camera:
				//拍照
				dismiss();
				break;
			case R.id.btn_album:
				//从相册
				dismiss();
				break;
		}
	}
}
