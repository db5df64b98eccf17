/*
 * Fragment for one kind of balance, chosen by an index from 0 to 2 passed in its arguments.
 * onCreateView reads the index, and initViews uses it to pick the progress title, suffix,
 * background image and product type. initViews then requests the user's resources and the product
 * list, with callbacks that hold this fragment. Two buttons open web pages, and onRefresh, from
 * FreeCardBalanceActivity's RefreshListener, animates the progress widget.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.ProductListApi;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.activity.FreeCardBalanceActivity;
import com.snail.nethall.ui.activity.WebActivity;
import com.snail.nethall.view.CustomProgress;

import retrofit.Callback;

public class BillFragment extends BaseFragment implements FreeCardBalanceActivity.RefreshListener {

	private final static String TAG = BillFragment.class.getName();

	/**
	 * balanceTitles, balanceSuffixes and productTypes are parallel arrays indexed by type, so type
	 * must be 0, 1 or 2; any other value throws at the first lookup.
	 */
	private static final String[] balanceTitles = new String[]{"剩余语音", "剩余流量", "剩余短信"};
	private static final String[] balanceSuffixes = new String[]{"分", "M", "条"};
	private static final String[] productTypes = new String[]{"1", "3", "2"};
	@InjectView(R.id.btn_detail)
	Button btn_detail;
	@InjectView(R.id.btn_buy_voicepkg)
	Button btn_buy_voicepkg;
	@InjectView(R.id.customProgress)
	CustomProgress customProgress;
	@InjectView(R.id.bg)
	RelativeLayout bg;
	@InjectView(R.id.layout_show)
	RelativeLayout layout_show;
	@InjectView(R.id.empty)
	TextView empty;
	View rootView;
	int type;

	Callback<UserResource> userResourceCallback = new BillResourceCallback(this);
	Callback<ProductInfo> productInfoCallback = new BillProductCallback(this);

	/**
	 * type is stored in the arguments bundle, so a recreated fragment gets the same index.
	 */
	public static BillFragment newInstance(int type) {
		BillFragment fragment = new BillFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_bill, null);
		ButterKnife.inject(this, rootView);
		// getArguments() is non-null only when the fragment was made by newInstance; otherwise
		// this line throws.
		type = getArguments().getInt("type");
		initViews();
		return rootView;
	}

	private void initViews() {
		// For type 1 this picks the second title and the "M" suffix, then the liuliang background
		// and product type "3" for the list request.
		customProgress.setText(balanceTitles[type]);
		customProgress.setSuffix(balanceSuffixes[type]);
		switch (type) {
			case 0:
				bg.setBackgroundResource(R.mipmap.yuyin);
				break;
			case 1:
				bg.setBackgroundResource(R.mipmap.liuliang);
				break;
			case 2:
				bg.setBackgroundResource(R.mipmap.duanxin_bg);
				break;
			default:
				bg.setBackgroundResource(R.mipmap.yuyin);
				break;
		}

		UserApi.getUserResource(userResourceCallback);
		// The first argument is always "1"; only the product type varies with type.
		ProductListApi.getProductList("1", productTypes[type], productInfoCallback);

		btn_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openWebPage("/mobile/bill_detail.html", "详单");
			}
		});

		btn_buy_voicepkg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				openWebPage("/mobile/pack_buy.html", "购买资费包");
			}
		});

	}

	@Override
	public void onDestroy() {
		ButterKnife.reset(this);
		super.onDestroy();
	}

	/**
	 * Builds the page address by putting a fixed host in front of path, then passes it and the
	 * title to WebActivity as the "url" and "title" extras.
	 */
	private void openWebPage(String path, String title) {
		Intent intent = new Intent();
		intent.putExtra("url", "http://service.example" + path);
		intent.putExtra("title", title);
		intent.setClass(getActivity(), WebActivity.class);
		startActivity(intent);
	}

	@Override
	public void onRefresh() {
		// The view is null before injection and after ButterKnife.reset in onDestroy, so a refresh
		// at those times is ignored.
		if (customProgress != null) {
			customProgress.animateProgress(75);
		}
	}
}
