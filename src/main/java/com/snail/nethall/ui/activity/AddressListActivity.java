/*
 * Shows the user's saved addresses in a pull-to-refresh list, loaded page by page from UserApi.
 * onCreate asks for the first page and wires the list, whose adapter wraps addressPager's item
 * list. The add action in the menu opens AddAddressActivity with request code 2, and a successful
 * result there resets the pager and reloads from page 0.
 */
package com.snail.nethall.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.snail.nethall.R;
import com.snail.nethall.adapter.AddressAdapter;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.Address;
import com.snail.nethall.prefs.PageData;

import java.util.List;

import retrofit.Callback;

public class AddressListActivity extends BaseActivityWithTitleBar {

	@InjectView(R.id.listView)
	PullToRefreshListView listView;
	
	List<Address.Info> addresses;
	PageData<Address.Info> addressPager = new PageData<Address.Info>();
	boolean loading = false;
	
	int pageIndex = 0;
	
	AddressAdapter adapter; 
	Callback<Address> loadCallback = new AddressListCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_address_list);
		// The page index and page size are sent as strings, so this first call asks for page 0
		// with the pager's default size.
		UserApi.getAddresses(pageIndex+"", addressPager.pageSize+"", loadCallback);
		ButterKnife.inject(this);
		initListeners();
	}

	@Override
	protected void initParams() {
		
	}

	@Override
	protected void initWidgets() {
		super.initWidgets();
		titleBar.setTitleText("收货地址");
		titleBar.setOnTitleClickListener(new AddressListTitleListener(this));
	}

	@Override
	protected void initListeners() {
		// BOTH lets a pull at either end of the list reach the refresh listener.
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		listView.setShowIndicator(false);
		listView.setRefreshing(false);
		adapter = new AddressAdapter(this, addressPager.items, R.layout.list_item_address);
		listView.setAdapter(adapter);
		listView.setOnRefreshListener(new AddressListRefreshListener(this));
		listView.setOnItemClickListener(new AddressItemClickListener(this));
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		
	}
	
	@Override
	protected void initRequest() {
		
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 matches the one used when opening AddAddressActivity; a cancelled result
		// leaves the list as it is.
		if(requestCode == 2 && resultCode == Activity.RESULT_OK) {
			addressPager.reset();
			pageIndex = 0;
			UserApi.getAddresses(pageIndex+"", addressPager.pageSize+"", loadCallback);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_add_address, menu);
		menu.findItem(R.id.actin_add_address);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = false;
		// Any other item falls through to the base handling.
		if(item.getItemId() == R.id.actin_add_address) {
			startActivityForResult(new Intent(this, AddAddressActivity.class), 2);
			ret = true;
		} else {
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This clears listView through the injector's reset once the activity is destroyed.
		ButterKnife.reset(this);
	}
}
