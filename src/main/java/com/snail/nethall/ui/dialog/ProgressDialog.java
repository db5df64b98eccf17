/*
 * DialogFragment that shows an untitled, animated loading image. onCreateView inflates and injects
 * the view and starts the image's frame animation; onDestroyView unbinds the view and stops that
 * animation. dismiss always closes while allowing state loss.
 */
package com.snail.nethall.ui.dialog;

import android.graphics.drawable.AnimationDrawable;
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

public class ProgressDialog extends DialogFragment {

	@InjectView(R.id.loading)
	ImageView loading;

	private AnimationDrawable loadingAnimation;

	public static ProgressDialog newInstance() {
		ProgressDialog dialog = new ProgressDialog();
		dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialog_progress, null);
		ButterKnife.inject(this, rootView);
		// The layout's image must carry an AnimationDrawable, or this cast fails; the drawable is
		// kept so onDestroyView can stop it.
		loadingAnimation = (AnimationDrawable) loading.getDrawable();
		loadingAnimation.start();
		return rootView;
	}

	/**
	 * Replies can arrive after the screen has saved its state, so the dialog closes without
	 * committing against that state.
	 */
	@Override
	public void dismiss() {
		dismissAllowingStateLoss();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
		// Stopping goes through the kept drawable, not the view field, which reset has just set to
		// null.
		loadingAnimation.stop();
	}
}
