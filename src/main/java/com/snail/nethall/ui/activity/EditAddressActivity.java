/*
 * Lets the user edit or delete one saved delivery address. The address comes from the "info"
 * intent extra. initListeners prefills the form from it, asks the server for its region chain, and
 * wires the check box, the submit button and the province, city, area and street wheels.
 * onProvinceSelected, onCitySelected and loadStreets each request the next level's list with a key
 * built from ids in the SnailMobileOpenApp caches, so a level can be resolved only after the level
 * above it has been cached. Submit maps the chosen indexes back through those caches to a street
 * area_id for reviseAddress.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.adapter.AreaWheelAdapter;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.Address;
import com.snail.nethall.model.Area;
import com.snail.nethall.model.BaseModel;
import com.snail.nethall.model.EditArea;
import com.snail.nethall.prefs.ToastUtil;

import kankan.wheel.widget.WheelView;

import retrofit.Callback;

/**
 * 编辑收货地址页面
 */
public class EditAddressActivity extends BaseActivityWithTitleBar {
	@InjectView(R.id.et_name)
	EditText et_name;

	@InjectView(R.id.btn_ok)
	Button btn_ok;
	
	@InjectView(R.id.et_phone)
	EditText et_phone;
	
	@InjectView(R.id.et_province)
	EditText et_province;
	
	@InjectView(R.id.et_street)
	EditText et_street;
	
	@InjectView(R.id.et_desc)
	EditText et_desc;
	
	@InjectView(R.id.cb)
	CheckBox cb;
	
	@InjectView(R.id.layout_wheel)
	LinearLayout layout_wheel;
	
	@InjectView(R.id.wheel_province)
	WheelView wheel_province;
	
	@InjectView(R.id.wheel_city)
	WheelView wheel_city;
	
	@InjectView(R.id.wheel_area)
	WheelView wheel_area;
	
	@InjectView(R.id.wheel_street)
	WheelView wheel_street;
	
	/**
	 * The province, city and area names are never read from text fields, and submit rejects the
	 * form while any of them is still empty.
	 */
	String consigneeName, mobileNumber, provinceName,cityName, areaName, selectedStreetName, streetName, detailAddress;
	/**
	 * defaultFlag starts at 0, follows the saved address when prefilled, and changes when the check box is clicked.
	 */
	int provinceIndex, cityIndex, areaIndex, streetIndex, defaultFlag = 0;
	/**
	 * Null when the intent carries no "info" extra; prefilling and deleting are then skipped.
	 */
	Address.Info addressInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_add_address);
		ButterKnife.inject(this);

		// Read before initListeners, which prefills the injected views from it, so this must come
		// after ButterKnife.inject.
		addressInfo = getIntent().getParcelableExtra("info");
		initListeners();
	}
	
	@Override
	protected void initParams() {
	}

	@Override
	protected void initWidgets() {
		super.initWidgets();

		titleBar.setTitleText("编辑收货地址");
		titleBar.setOnTitleClickListener(new EditAddressTitleListener(this));
	}

	@Override
	protected void initListeners() {
		
		if(addressInfo != null){
			et_name.setText(addressInfo.consignee);
			et_phone.setText(addressInfo.mobile);
			et_desc.setText(addressInfo.addr);
			
			// Any sdefault other than "0" counts as default, which checks the box and sets
			// defaultFlag to 1.
			if(addressInfo.sdefault.equals("0")){
				cb.setChecked(false);
				defaultFlag = 0;
			}else{
				cb.setChecked(true);
				defaultFlag = 1;
			}

			UserApi.getEditArea(addressInfo.area, "complete", editAreaCallback);
			layout_wheel.setVisibility(View.VISIBLE);
		}
		
		cb.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(cb.isChecked()){
					defaultFlag = 1;
				}else{
					defaultFlag = 0;
				}
			}
		});
		
		//提交收货地址
		btn_ok.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks run in form order and stop at the first failure: name, phone, the three
				// wheel-chosen names, street, then detail. Province, city and area failures all
				// focus et_province, the field that opens the wheels.
				consigneeName = et_name.getText().toString();
				if(TextUtils.isEmpty(consigneeName)){
					ToastUtil.showToast("请输入收货人姓名");
					et_name.requestFocus();
					return;
				}
				
				mobileNumber = et_phone.getText().toString();
				if(TextUtils.isEmpty(mobileNumber)){
					ToastUtil.showToast("请输入手机号");
					et_phone.requestFocus();
					return;
				}
				
				if(TextUtils.isEmpty(provinceName)){
					ToastUtil.showToast("请选择省");
					et_province.requestFocus();
					return;
				}
				
				if(TextUtils.isEmpty(cityName)){
					ToastUtil.showToast("请选择市");
					et_province.requestFocus();
					return;
				}
				
				if(TextUtils.isEmpty(areaName)){
					ToastUtil.showToast("请选择区");
					et_province.requestFocus();
					return;
				}
				
				streetName = et_street.getText().toString();
				if(TextUtils.isEmpty(streetName)){
					ToastUtil.showToast("请输入街道");
					et_street.requestFocus();
					return;
				}
				
				detailAddress = et_desc.getText().toString();
				if(TextUtils.isEmpty(detailAddress)){
					ToastUtil.showToast("请输入详细地址");
					et_desc.requestFocus();
					return;
				}
				
				// Indexes are turned back into ids through three caches. The province's city list
				// gives cityId, cityCache at cityId gives the area id held in cacheAreaIndex, and
				// districtCache at that id gives the street's area_id, which is the value sent.
				int cityId = SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id)[cityIndex].id;
				int cacheAreaIndex = SnailMobileOpenApp.cityCache.get(cityId)[areaIndex].id;
				int cacheStreetIndex = SnailMobileOpenApp.districtCache.get(cacheAreaIndex)[streetIndex].area_id;
				
				// addressInfo must be non-null here, since its id and type name the address being
				// revised.
				UserApi.reviseAddress(consigneeName, mobileNumber, "" + cacheStreetIndex, detailAddress, "1",
						"" + defaultFlag, addressInfo.id, addressInfo.type, saveCallback);
			}
		});
		
		//选择省市
		et_province.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layout_wheel.setVisibility(View.VISIBLE);
				wheel_street.setVisibility(View.GONE);
			}
		});
		
		wheel_province.setViewAdapter(new AreaWheelAdapter(this, SnailMobileOpenApp.AREAS));
		wheel_city.setViewAdapter(new AreaWheelAdapter(this, SnailMobileOpenApp.AREAS));
		wheel_area.setViewAdapter(new AreaWheelAdapter(this, SnailMobileOpenApp.AREAS));

		wheel_province.addScrollingListener(new ProvinceWheelListener(this));
		wheel_city.addScrollingListener(new CityWheelListener(this));
		wheel_area.addScrollingListener(new AreaWheelListener(this));
		
		wheel_province.setVisibleItems(3);
		wheel_city.setVisibleItems(3);
		wheel_area.setVisibleItems(3);
		
		//选择街道
		et_street.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				layout_wheel.setVisibility(View.GONE);
				wheel_street.setVisibility(View.VISIBLE);
			}
		});
		
		wheel_street.setViewAdapter(null);
		wheel_street.addScrollingListener(new StreetWheelListener(this));
		
		wheel_street.setVisibleItems(3);
		
		et_province.postDelayed(new ClearProvinceRunnable(this), 300);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
	}

	@Override
	protected void initRequest() {
	}

	final void onProvinceSelected(){
		// The index is kept because the city, zone and street lookups, and submit, all index AREAS
		// with it.
		provinceIndex = wheel_province.getCurrentItem();
		provinceName = SnailMobileOpenApp.AREAS[provinceIndex].name;
		UserApi.getArea("" + SnailMobileOpenApp.AREAS[provinceIndex].id, "city", cityCallback);
	}
	
	final void onCitySelected(){
		cityIndex = wheel_city.getCurrentItem();
		// If this province's city list is not yet cached, the method returns early. It keeps the
		// new index but leaves cityName and the zone request unchanged.
		if(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id) == null){
			return;
		}
		cityName = SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id)[cityIndex].name;
		// The zone key joins the province id and the city id with an underscore; for example, ids
		// 10 and 7 give "10_7".
		UserApi.getArea(SnailMobileOpenApp.AREAS[provinceIndex].id + "_" +
				SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id)[cityIndex].id, "zone", zoneCallback);
	}
	
	/**
	 * Clears the street of the previous area, then asks for the streets of the area at areaIndex.
	 */
	final void loadStreets(){
		// Expects cityCache to already hold the chosen city's area list. The street key joins the
		// city id and the area id, as in "7_3".
		et_street.setText(null);
		int cityId = SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id)[cityIndex].id;
		UserApi.getArea(cityId + "_" + SnailMobileOpenApp.cityCache.get(cityId)[areaIndex].id, "street", streetCallback);
	}
	
	/**
	 * All callbacks are created when the activity is constructed, before onCreate, so requests
	 * issued during setup already have them.
	 */
	Callback<BaseModel> saveCallback = new EditAddressSaveCallback(this);
	Callback<Area> cityCallback = new CityListCallback(this);
	
	Callback<Area> zoneCallback = new AreaListCallback(this);
	Callback<Area> streetCallback = new StreetListCallback(this);
	Callback<EditArea> editAreaCallback = new AddressDataCallback(this);
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);

		getMenuInflater().inflate(R.menu.menu_del_address, menu);
		menu.findItem(R.id.actin_del_address);

		return true;
	}
	
	Callback<BaseModel> deleteCallback = new DeleteAddressCallback(this);
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		boolean result;
		
		// The delete item is consumed even when there is no address, and in that case nothing is
		// sent.
		if(id == R.id.actin_del_address){
			if(addressInfo != null){
				UserApi.reduceAddress(addressInfo.id, deleteCallback);
			}
			
			result = true;
		}else{
			result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
}
