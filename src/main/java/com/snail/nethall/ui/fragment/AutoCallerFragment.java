/*
 * Fragment that loads recall info and lets the user send a recall order. When its view is created,
 * it builds a progress dialog, requests the info through AutoRecallApi with a callback that holds
 * this fragment, and starts listening on the open button. A tap shows the dialog and sends an
 * order whose code depends on the recallOpen flag.
 */
package com.snail.nethall.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.AutoRecallApi;
import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.dialog.ProgressDialog;

import retrofit.Callback;

public class AutoCallerFragment extends BaseFragment implements View.OnClickListener {

	@InjectView(R.id.auto_recall_info)
	TextView mAutoRecallInfo;
	@InjectView(R.id.btn_open_recall)
	TextView btnOpenRecall;
	@InjectView(R.id.iv_caller_icon)
	ImageView ivCallerIcon;

	/**
	 * Both callbacks are created with the fragment instance and are handed this fragment; each
	 * later view creation reuses them.
	 */
	Callback<AutoRecallInfo> autoRecallCallback = new AutoRecallCallback(this);
	Callback<BaseModel> recallCallback = new AutoCallerCallback(this);
	ProgressDialog progressDialog;

	/**
	 * This flag starts as false; while it is false a tap sends order code "1", and while it is
	 * true a tap sends "2".
	 */
	boolean recallOpen;

	public static AutoCallerFragment newInstance() {
		return new AutoCallerFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_auto_caller, null);
		ButterKnife.inject(this, view);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initViews();
	}

	private void initViews() {
		// Each view creation makes a new dialog and replaces any earlier one held in this field.
		progressDialog = ProgressDialog.newInstance();
		AutoRecallApi.getRecallInfo(autoRecallCallback);
		btnOpenRecall.setOnClickListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_open_recall:
				// The dialog is shown before the request is sent, so it stays visible while the
				// reply is pending; getActivity() must be non-null here.
				progressDialog.show(getActivity().getSupportFragmentManager(), "progress");
				if (recallOpen)
					AutoRecallApi.createRecallOrder("2", recallCallback);
				else
					AutoRecallApi.createRecallOrder("1", recallCallback);
				break;
		}
	}
}
