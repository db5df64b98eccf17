/*
 * Renewal preview screen: onCreate binds the views, copies the package and user details from the
 * Intent extras into fields, and fillViews writes them into the layout and wires the renew button.
 * The button starts PaymentBusinessActivity with the phone, package name, price and package id, so
 * that screen receives the same values this one was given. The title bar is set up in initWidgets.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivityWithTitleBar;

import retrofit.Callback;

/**
 * 资费预览
 */
public class XuYueActivity extends BaseActivityWithTitleBar{
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.tv_type)
    TextView tv_type;
    @InjectView(R.id.tv_desc)
    TextView tv_desc;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.btn_xuyue)
    TextView btn_xuyue;
    @InjectView(R.id.img_sim)
    ImageView img_sim;

    /**
     * These fields are filled only from Intent extras in onCreate; a missing string extra stays
     * null.
     */
    String packageName;
    String packageId;
    String iconUrl;
    String extendTime;
    String price;
    String phone;
    String expireDate;
    String cardTypeName;
    String statusText;
    int cardType;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_xuyue);
        // inject must run before fillViews, because fillViews writes into the injected view
        // fields.
        ButterKnife.inject(this);

        iconUrl = getIntent().getStringExtra("iconUrl");
        extendTime = getIntent().getStringExtra("extendTime");
        packageName = getIntent().getStringExtra("packageName");
        packageId = getIntent().getStringExtra("packageId");
        price = getIntent().getStringExtra("price");
        phone = getIntent().getStringExtra("phone");
        // cardType defaults to -1 when absent, which fillViews shows with the fallback "其他" label.
        cardType = getIntent().getIntExtra("cardType",-1);
        expireDate = getIntent().getStringExtra("expireDate");

        fillViews();
    }

    /**
     * Left empty: everything shown comes from the Intent extras read in onCreate.
     */
    @Override
    protected void initRequest() {

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();

        titleBar.setTitleText("续约");
        titleBar.setOnTitleClickListener(new AddressTitleListener(this));
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private void fillViews(){
        tv_phone.setText(phone);
        // String concatenation turns a null extra into the text "null" in these labels.
        tv_date.setText("资费到期日期：" + expireDate);
        tv_desc.setText("新的资费到期日期：" + extendTime);
        tv_title.setText(packageName);
        tv_price.setText("¥"+price);
        ImageLoader.getInstance().displayImage(iconUrl, img_sim);
        // Card types 1, 2 and 4 map to the labels 999, 399 and 199; any other value, including the
        // default -1, gets the fallback label.
        if (cardType == 1)
            tv_type.setText(getString(R.string.card_type, "999"));
        else if (cardType == 2)
            tv_type.setText(getString(R.string.card_type, "399"));
        else if (cardType == 4)
            tv_type.setText(getString(R.string.card_type, "199"));
        else
            tv_type.setText(getString(R.string.card_type, "其他"));
        btn_xuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are renamed on the way out: packageName goes as "title" and packageId as
                // "productId".
                Intent intent = new Intent(activity,PaymentBusinessActivity.class);
                intent.putExtra("phone", phone);
                intent.putExtra("title", packageName);
                intent.putExtra("price", price);
                intent.putExtra("productId", packageId);
                startActivity(intent);
            }
        });

    }

    Callback<JsonObject> callback = new PackageInfoCallback(this);
}
