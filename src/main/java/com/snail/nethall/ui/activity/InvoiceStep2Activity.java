/*
 * Second invoice step: the user picks a personal or company invoice, fills in the company fields
 * if needed and chooses a delivery address, then everything goes to PaymentInvoiceActivity.
 * onCreate sets the layout, requests the address list through addressCallback, injects the views
 * and calls initListeners. initListeners reads name, items and totalPrice from the launching
 * intent and wires the clicks. invoiceType is shared by the two row toggles and the next button.
 * The address views are filled by onActivityResult after AddAddressActivity, or through
 * addressCallback.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.Address;
import com.snail.nethall.prefs.StringUtil;
import com.snail.nethall.view.CheckableRelativeLayout;

import retrofit.Callback;

public class InvoiceStep2Activity extends BaseActivityWithTitleBar {
	
	@InjectView(R.id.img_address)
    ImageView img_address;
    @InjectView(R.id.btn_next)
    Button btn_next;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.layout_address)
    LinearLayout layout_address;
    @InjectView(R.id.layout_person)
    CheckableRelativeLayout layout_person;
    @InjectView(R.id.layout_company)
    CheckableRelativeLayout layout_company;
    @InjectView(R.id.layout_edit)
    LinearLayout layout_edit;
    @InjectView(R.id.tv_person)
    TextView tv_person;
    @InjectView(R.id.tv_company)
    TextView tv_company;
    @InjectView(R.id.et_num)
    EditText et_num;
    @InjectView(R.id.et_company)
    EditText et_company;
    @InjectView(R.id.et_company_addr)
    EditText et_company_addr;
    @InjectView(R.id.et_bank_num)
    EditText et_bank_num;
    @InjectView(R.id.et_bank)
    EditText et_bank;
    @InjectView(R.id.et_company_tel)
    EditText et_company_tel;
    
	/**
	 * Built with this activity. The same instance serves both address requests, the one in
	 * onCreate and the reload in onActivityResult.
	 */
	Callback<Address> addressCallback = new InvoiceAddressCallback(this);

    /**
     * 1 while the person row is selected and 2 while the company row is. It is sent as the
     * "taitou" extra and decides whether company fields go along.
     */
    int invoiceType = 1;
    
    String customerName;
    double totalPrice;
    String items;
    boolean hasAddress = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be in place before ButterKnife.inject, and inject must run before
        // initListeners, which dereferences the injected fields.
        super.initActivity(savedInstanceState, R.layout.activity_open_invoice_step2);
        UserApi.getAddresses("0", "255", addressCallback);
        ButterKnife.inject(this);
        initListeners();
    }
    
    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("开具发票");
        titleBar.setOnTitleClickListener(new InvoiceStep2TitleListener(this));
    }
    
    @Override
    protected void initParams() {
    	
    }
    
    @Override
    protected void initListeners() {
    	// A missing "name" or "items" extra leaves null, which is later forwarded as is. A missing
    	// totalPrice becomes 0.0.
    	customerName = this.getIntent().getStringExtra("name");
    	items = this.getIntent().getStringExtra("items");
    	totalPrice = this.getIntent().getDoubleExtra("totalPrice", 0.0);
    	// The person row starts checked, matching the initial invoiceType of 1.
    	layout_person.setChecked(true);
    	layout_person.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				layout_person.toggle();
				// The two rows act as exclusive options. Unchecking a row leaves neither checked,
				// and unchecking the company row sets invoiceType back to 1.
				if(layout_person.isChecked()) {
					layout_company.setChecked(false);
					layout_edit.setVisibility(View.GONE);
					invoiceType = 1;
					// The selected row's label gets cea1d35 and the other label gets
					// more_light_dark.
					tv_person.setTextColor(getResources().getColor(R.color.cea1d35));
					tv_company.setTextColor(getResources().getColor(R.color.more_light_dark));
				}else {
					tv_person.setTextColor(getResources().getColor(R.color.more_light_dark));
				}
				
			}
		});
    	layout_company.setChecked(false);
    	layout_company.setOnClickListener(new View.OnClickListener() {
    		@Override
			public void onClick(View v) {
    			// Checking the company row unchecks the person row and reveals layout_edit.
    			// Unchecking it hides the fields but keeps their text.
    			layout_company.toggle();
				if(layout_company.isChecked()) {
					layout_edit.setVisibility(View.VISIBLE);
					invoiceType = 2;
					layout_person.setChecked(false);
					tv_company.setTextColor(getResources().getColor(R.color.cea1d35));
					tv_person.setTextColor(getResources().getColor(R.color.more_light_dark));
				}else {
					layout_edit.setVisibility(View.GONE);
					invoiceType = 1;
					tv_company.setTextColor(getResources().getColor(R.color.more_light_dark));
				}
			}
		});
    	img_address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Request code 1 is the one onActivityResult checks for the chosen address.
				Intent intent = new Intent(InvoiceStep2Activity.this, AddAddressActivity.class);			 	
		        startActivityForResult(intent, 1);
			}
		});

    	btn_next.setOnClickListener(new View.OnClickListener() {
    		@Override
			public void onClick(View v) {
    			// Builds the payment request from the current selection and view contents.
    			Intent intent = new Intent(InvoiceStep2Activity.this, PaymentInvoiceActivity.class);	
    			intent.putExtra("taitou", invoiceType);
    			intent.putExtra("name", customerName);

    			// Company fields are read only for type 2. Text left in the hidden fields under
    			// type 1 is never sent.
    			if(invoiceType == 2) {
    				intent.putExtra("tIdentifiedId", et_num.getText().toString());
        			intent.putExtra("tCompName", et_company.getText().toString());
        			intent.putExtra("tCompAddr", et_company_addr.getText().toString());
        			intent.putExtra("tBankNo", et_bank_num.getText().toString());
        			intent.putExtra("tBankName", et_bank.getText().toString());
        			intent.putExtra("tTel", et_company_tel.getText().toString());
    			}
    			// The receiver extras are whatever the address views currently show, even if no
    			// address has been chosen yet.
    			intent.putExtra("receiver", tv_name.getText().toString());
    			intent.putExtra("receiverAdd", tv_address.getText().toString());
    			intent.putExtra("receiverTel", tv_phone.getText().toString());
    			intent.putExtra("totalPrice", totalPrice);
    			intent.putExtra("items", items);
    			startActivity(intent);
			}
		});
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
        // Cancelled results are ignored.
        if (requestCode == 1 && resultCode == RESULT_OK
                && null != data) {
        	// When sdefault is "1", addr is inserted into the default_address string and parsed as
        	// HTML. Otherwise only detailAddr is shown.
        	Address.Info info = data.getParcelableExtra("info");
        	if(info.sdefault.equals("1")) {
        		tv_address.setText(Html.fromHtml(getString(R.string.default_address,
						StringUtil.format(info.addr))));
        	}else {
        		tv_address.setText(StringUtil.format(info.detailAddr));
        	}
        	tv_name.setText(StringUtil.format(info.consignee));
        	tv_phone.setText(StringUtil.format(info.mobile));
        	// Reveals the filled address block and hides the image that opened AddAddressActivity.
        	layout_address.setVisibility(View.VISIBLE);
        	img_address.setVisibility(View.GONE);
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
        	// A new address comes back without data: the addresses are loaded again.
        	UserApi.getAddresses("0", "255", addressCallback);
        }
    }
}
