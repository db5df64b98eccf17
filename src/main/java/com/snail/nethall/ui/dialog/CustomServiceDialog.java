/*
 * Shows a confirm/cancel dialog whose confirm button calls a listener. newInstance sets the
 * no-title style and stores the listener in a static field, so every instance uses the latest one.
 * onCreateView inflates dialog_custom_service, lets ButterKnife fill the two button fields and
 * registers this fragment as their click listener.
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

public class CustomServiceDialog extends DialogFragment implements View.OnClickListener {

    @InjectView(R.id.btn_confirm) TextView btnConfirm;
    @InjectView(R.id.btn_cancle) TextView btnCancle;

    private static OnServiceConfirmListener serviceListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected button fields once the view is torn down, to match the inject done in
        // onCreateView.
        ButterKnife.reset(this);
    }

    public interface OnServiceConfirmListener{
        void onConfirm();
    }

    public static CustomServiceDialog newInstance(OnServiceConfirmListener confirmListener) {
        CustomServiceDialog dialog = new CustomServiceDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        serviceListener = confirmListener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_custom_service, null);
        ButterKnife.inject(this, rootView);
        setListeners();
        return rootView;
    }

    private void setListeners() {
        btnConfirm.setOnClickListener(this);
        btnCancle.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Here the listener runs before dismiss, whereas AppUpdateDialog dismisses first;
                // cancel only dismisses.
                serviceListener.onConfirm();
                dismiss();
                break;
            case R.id.btn_cancle:
                dismiss();
                break;
        }
    }
}
