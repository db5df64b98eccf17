/*
 * Lets the user confirm a package purchase, choose a quantity from 1 to 99, and go on to payment.
 * onCreate binds the views, requests the user's resources through UserResourceCallback, and then
 * calls initListeners. initListeners reads the package from intent extras and the phone from
 * stored preferences, fills in the views, and wires the buttons. The minus and plus buttons change
 * count and call refreshPrice, which keeps totalPrice and the displayed price in step. The OK
 * button passes the id, count and totalPrice to PaymentBuyPkgActivity.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.R;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.StringUtil;

import java.math.BigDecimal;

import retrofit.Callback;

/**
 * 确认订购
 */
public class ConfirmBuyPkgActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_remain)
    TextView tv_remain;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_desc)
    TextView tv_desc;
    @InjectView(R.id.img_icon)
    ImageView img;
    @InjectView(R.id.btn_ok)
    Button btn_ok;
    @InjectView(R.id.btn_minus)
    LinearLayout btn_minus;
    @InjectView(R.id.btn_plus)
    LinearLayout btn_plus;
    @InjectView(R.id.tv_count)
    TextView tv_count;

    String orderId;
    String phone;
    String desc;
    double price;
    double totalPrice;
    String name;
    String url;
    /**
     * Starts at 1. The minus and plus buttons keep it between 1 and 99.
     */
    int count = 1;

    int type = 0;

    @Override protected void onCreate(Bundle savedInstanceState) {
        initActivity(savedInstanceState, R.layout.activity_confirm_buy_pkg);
        // The views must be bound before initListeners below writes to them.
        ButterKnife.inject(this);

        UserApi.getUserResource(userResourceCallback);
        initListeners();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("确认购买");
        titleBar.setOnTitleClickListener(new ConfirmBuyPkgTitleListener(this));
    }

    @Override
    protected void initListeners() {
        type = getIntent().getIntExtra("type", 0);
        orderId = getIntent().getStringExtra("id");
        // Defaults to 0 when the extra is missing, which makes every total 0.
        price = getIntent().getDoubleExtra("price", 0);
        desc = getIntent().getStringExtra("desc");
        name = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");

        PreferenceStore store = new PreferenceStore(this);

        // The phone shown here comes from stored preferences, not from the intent.
        phone = store.getString("phone");

        ImageLoader.getInstance().displayImage(url, img);

        tv_phone.setText(StringUtil.orEmpty(phone));
        // At first this shows the unit price, for example "¥9.9". After any quantity change,
        // refreshPrice replaces it with the formatted total.
        tv_price.setText(StringUtil.orEmpty("¥" + price));

        tv_desc.setText(StringUtil.orEmpty(desc));
        tv_title.setText(StringUtil.orEmpty(name));

        // With count 1, this starts totalPrice equal to the unit price.
        totalPrice = multiply2(Double.parseDouble(""+count), price);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmBuyPkgActivity.this, PaymentBuyPkgActivity.class);
                // Packs id, count and total with colons between them. For example, id "A1", count
                // 2 and total 19.8 give "A1:2:19.8".
                intent.putExtra("order_id", orderId + ":" + count + ":" + totalPrice);
                intent.putExtra("name", name);
                // The "price" extra carries the total for all items, not the unit price.
                intent.putExtra("price", totalPrice);
                intent.putExtra("number", count);
                startActivity(intent);
            }
        });
        btn_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press at count 1 is ignored, so the quantity never drops below 1.
                if (count > 1) {
                    count--;
                    refreshPrice();
                }
            }
        });
        btn_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A press at 99 is ignored, so the quantity never goes above 99.
                if (count >= 1 && count < 99) {
                    count++;
                    refreshPrice();
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initRequest() {

    }

    /**
     * Must run after every change to count, so that tv_count, tv_price and the totalPrice read by
     * the OK button all agree.
     */
    final void refreshPrice(){
        totalPrice = multiply2(Double.parseDouble(""+count), price);
        tv_count.setText(count + "");
        // Fills the str_rmb string resource with the total written as text.
        tv_price.setText(getString(R.string.str_rmb, totalPrice+""));
    }

    /**
     * As a field initializer this is set when the activity is constructed, before onCreate passes
     * it to UserApi.
     */
    Callback<UserResource> userResourceCallback = new UserResourceCallback(this);

    /**
     * Multiplies through BigDecimal built from Double.toString, so each factor keeps its shortest
     * decimal form. Plain doubles give 3 * 0.1 = 0.30000000000000004, while here "3.0" × "0.1" =
     * 0.30, which comes back as 0.3.
     */
    public static double multiply2(double d1, double d2) {
        BigDecimal b1 = new BigDecimal(Double.toString(d1));
        BigDecimal b2 = new BigDecimal(Double.toString(d2));
        return b1.multiply(b2).doubleValue();
    }
}
