/*
 * Shows an order's product and price, lets the user pick a payment channel, then starts payment
 * through one of two routes. onCreate reads the order id, price, quantity and product from the
 * launching Intent and the phone number from PreferenceStore, fills the text views, sets up the
 * channel list and requests channels from PayChannelApi. Clicking a row stores its channel id;
 * confirm either requests the user balance (channel "810001") or creates an app payment for any
 * other channel. A password from DrowPayDialog is MD5-hashed and sent to WithdrawApi.login. Each
 * request made here passes one of the callback fields, each holding this activity.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.adapter.PayChannelAdapter;
import com.snail.nethall.api.PayChannelApi;
import com.snail.nethall.api.ProductOrderApi;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.api.WithdrawApi;
import com.snail.nethall.model.DrowLoginInfo;
import com.snail.nethall.model.DrowPayInfo;
import com.snail.nethall.model.PayChannelInfo;
import com.snail.nethall.model.PaymentInfo;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.ui.BaseActivity;
import com.snail.nethall.ui.dialog.DrowPayDialog;
import com.snail.nethall.ui.dialog.ProgressDialog;
import com.snail.nethall.prefs.Md5Util;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * 支付页面
 */
public class PaymentActivity extends BaseActivity
        implements View.OnClickListener, PayChannelAdapter.OnPayChannelClickListener, DrowPayDialog.OnPayPasswordListener {
    @InjectView(R.id.tv_account) TextView tvAccount;
    @InjectView(R.id.tv_product_name) TextView tvProductName;
    @InjectView(R.id.tv_product_desc) TextView tvProductDesc;
    @InjectView(R.id.tv_product_number) TextView tvProductNumber;
    @InjectView(R.id.tv_total_price) TextView tvTotalPrice;
    @InjectView(R.id.pay_channel_recycler_view) RecyclerView payChannelRecyclerView;
    @InjectView(R.id.btn_confirm) TextView btnConfirm;

    // 产品信息
    ProductInfo.Info productInfo;
    // 订单ID
    String orderId;
    // 价格
    double price;
    // 数量
    private int number;
    // 用户号码
    String phone;

    /**
     * Created in showProductInfo and shown before each request started from confirm or from
     * password entry.
     */
    ProgressDialog progressDialog;

    private RecyclerView.LayoutManager layoutManager;

    PayChannelAdapter payChannelAdapter;
    // 支付渠道列表
    List<PayChannelInfo.Info> payChannels = new ArrayList<>(10);
    // 选择的支付渠道
    String selectedChannelId;

    // 获取余额
    Callback<UserBanlance> balanceCallback = new PaymentBalanceCallback(this);
    // 获取支付渠道
    Callback<PayChannelInfo> payChannelCallback = new PaymentChannelCallback(this);
    // 创建支付请求
    Callback<PaymentInfo> paymentCallback = new PaymentCallback(this);
    // 提现登录
    Callback<DrowLoginInfo> drowLoginCallback = new PaymentLoginCallback(this);
    // 提现支付请求返回值
    Callback<DrowPayInfo> drowPayCallback = new PaymentResultCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        ButterKnife.inject(this);
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        orderId = getIntent().getStringExtra("order_id");
        // A missing extra gives 0 for price and number.
        price = getIntent().getDoubleExtra("price", 0);
        number = getIntent().getIntExtra("number", 0);
        productInfo = getIntent().getParcelableExtra("info");
        phone = new PreferenceStore(this).getString("phone");

        showProductInfo();
        setupPayChannels();

        PayChannelApi.getPayChannels("17", payChannelCallback);
    }

    private void showProductInfo() {
        progressDialog = ProgressDialog.newInstance();

        // Each string resource is a format template filled with one value.
        tvAccount.setText(String.format(getString(R.string.str_payment_account), phone));
        tvProductName.setText(String.format(getString(R.string.str_payment_product_name), productInfo.getName()));
        tvProductDesc.setText(String.format(getString(R.string.str_payment_product_desc), productInfo.getDesc()));
        tvProductNumber.setText(String.format(getString(R.string.str_payment_product_number), String.valueOf(number)));
        // String.valueOf on a double prints Double's form, so a price of 30 shows as "30.0".
        tvTotalPrice.setText(String.format(getString(R.string.str_rmb), String.valueOf(price)));
    }

    private void setupPayChannels() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        payChannelRecyclerView.setLayoutManager(layoutManager);

        payChannelAdapter = new PayChannelAdapter(this, payChannels);
        // Row clicks come back to onItemClicked on this activity.
        payChannelAdapter.setOnItemClickListener(this);
        payChannelRecyclerView.setAdapter(payChannelAdapter);

        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClicked(View view, int position) {
        // Stores the clicked channel's id, marks the position in the adapter and redraws the list
        // to show the selection.
        selectedChannelId = payChannels.get(position).getId();
        payChannelAdapter.setSelectedPosition(position);
        payChannelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (selectedChannelId == null) {
                    break;
                }
                progressDialog.show(getSupportFragmentManager(), "progress");
                // Channel "810001" takes the balance route through balanceCallback; every other
                // channel creates an app payment for orderId through paymentCallback.
                if (selectedChannelId.equals("810001")) {
                    UserApi.getUserBalance(balanceCallback);
                } else {
                    ProductOrderApi.createAppPayment(orderId, selectedChannelId, "17", paymentCallback);
                }
                break;
        }
    }

    @Override
    public void onPasswordEntered(final String pswd) {
        // 如果用户密码不为空，则调用登录API
        if (!TextUtils.isEmpty(pswd)) {
            progressDialog.show(getSupportFragmentManager(), "progress");
            WithdrawApi.login(phone, Md5Util.md5(pswd), orderId, drowLoginCallback);
        } else {
            ToastUtil.show(R.string.str_login_hint_pwd);
        }
    }
}
