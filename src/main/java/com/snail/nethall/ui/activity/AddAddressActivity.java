/*
 * Screen for entering a new delivery address, where the province, city, district and street are
 * picked on scrolling wheels backed by the area data held in SnailMobileOpenApp. initListeners
 * wires the buttons and wheels and then calls updateProvince, which reads the province wheel,
 * refreshes the region text and requests that province's cities. loadDistricts and loadStreets do
 * the same for the next level down, building their request keys from the cached results of the
 * level above. The selected indices and names are kept in fields so each level can read the
 * choices made before it.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.adapter.AreaWheelAdapter;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.Area;
import com.snail.nethall.model.BaseModel;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

import retrofit.Callback;

public class AddAddressActivity extends BaseActivityWithTitleBar implements OnWheelChangedListener {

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
	
	String consigneeName;
	String consigneePhone;
	int provinceIndex;
	int cityIndex;
	int areaIndex;
	int streetIndex;
	String provinceName;
	String cityName;
	String areaName;
	String streetName;
	String streetText;
	String detailAddress;
	int isDefault = 0;
	
	Callback<BaseModel> saveCallback = new AddAddressCallback(this);
	Callback<Area> cityCallback = new ProvinceCallback(this);
	Callback<Area> zoneCallback = new AreaCallback(this);
	Callback<Area> streetCallback = new StreetCallback(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// initActivity sets the layout, injects the views and then runs initListeners once.
		super.initActivity(savedInstanceState, R.layout.activity_add_address);
	}

	@Override
	protected void initParams() {

	}

	@Override
	protected void initWidgets() {
		super.initWidgets();
		titleBar.setTitleText("新建收货地址");
		titleBar.setOnTitleClickListener(new AddAddressTitleListener(this));
	}

	@Override
	protected void initListeners() {
		cb.setOnClickListener(new AddAddressDefaultListener(this));
		
		btn_ok.setOnClickListener(new AddAddressSaveListener(this));
		
		et_province.setOnClickListener(new AddAddressProvinceListener(this));
		
		// All three wheels start with the same province list from AREAS.
		wheel_province.setViewAdapter(new AreaWheelAdapter(this, SnailMobileOpenApp.AREAS));
		wheel_city.setViewAdapter(new AreaWheelAdapter(this, SnailMobileOpenApp.AREAS));
		wheel_area.setViewAdapter(new AreaWheelAdapter(this, SnailMobileOpenApp.AREAS));
		
		wheel_province.addScrollingListener(new AddAddressProvinceWheelListener(this));
		wheel_city.addScrollingListener(new AddAddressCityWheelListener(this));
		wheel_area.addScrollingListener(new AddAddressAreaWheelListener(this));
		
		wheel_province.setVisibleItems(3);
		wheel_city.setVisibleItems(3);
		wheel_area.setVisibleItems(3);
		
		// This runs after the province wheel has its adapter, so getCurrentItem reads the wheel's
		// starting item and that province's cities are requested at once.
		updateProvince();
		
		et_street.setOnClickListener(new AddAddressStreetListener(this));
		
		wheel_street.setViewAdapter(null);
		wheel_street.addScrollingListener(new AddAddressStreetWheelListener(this));
		wheel_street.setVisibleItems(3);
		
		// ClearProvinceTask runs on the UI thread about 300 ms after setup, later than all the
		// work above.
		et_province.postDelayed(new ClearProvinceTask(this), 300);
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
	}
	
	@Override
	protected void initRequest() {
		
	}

	/**
	 * This is left empty because no changing listener is registered here; selection changes arrive
	 * through the scrolling listeners.
	 */
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
	}
	
	final void loadDistricts() {
		cityIndex = wheel_city.getCurrentItem();
		// Districts are requested only when the province's cities are already cached; otherwise
		// nothing happens and cityName keeps its old value.
		if(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id) != null) {
			cityName = SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id)[cityIndex].name;
			et_street.setText(null);
			// The key joins the province id and the city id with an underscore, so province 11 and
			// city 3 give "11_3", requested at the "zone" level.
			UserApi.getArea(SnailMobileOpenApp.AREAS[provinceIndex].id 
					+ "_" + SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id)[cityIndex].id, 
					"zone", zoneCallback);
		}
	}
	
	final void loadStreets() {
		streetIndex = wheel_street.getCurrentItem();
		// Neither cache lookup is checked for null, so both the province's cities and the chosen
		// city's districts must already be cached; the key is the city id and the district id,
		// such as "3_7".
		UserApi.getArea(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id)[cityIndex].id 
				+ "_" + SnailMobileOpenApp.cityCache.get(SnailMobileOpenApp.areaCache.get(SnailMobileOpenApp.AREAS[provinceIndex].id)[cityIndex].id)[areaIndex].id, 
				"street", streetCallback);
	}
	
	final void updateProvince() {
		provinceIndex = wheel_province.getCurrentItem();
		provinceName = SnailMobileOpenApp.AREAS[provinceIndex].name;
		et_street.setText(null);
		// Any empty name is replaced by its placeholder, so with only a province chosen the text
		// is formatted with that province, 市 and 区.
		et_province.setText(getString(R.string.province, TextUtils.isEmpty(provinceName) ? 
					"省" : provinceName, 
					TextUtils.isEmpty(cityName) ?
						"市" : cityName, 
					TextUtils.isEmpty(areaName) ? "区" : areaName));
		UserApi.getArea(SnailMobileOpenApp.AREAS[provinceIndex].id + "", "city", cityCallback);
	}
}
