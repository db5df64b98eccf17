/*
 * Payment screen for an existing order. onCreate reads the order id, price, item count and product
 * name from the intent and the phone number from preferences, fills four labels and loads the
 * payment channels into a RecyclerView. A channel tap stores its id. Confirm shows a progress
 * dialog, then asks for the user balance for channel 810001 or creates an app payment for the
 * order on any other channel. An entered password is MD5-hashed and sent with the phone and order
 * id to WithdrawApi.login, and each response goes to a callback object built with this activity.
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
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.DrowLoginInfo;
import com.snail.nethall.model.DrowPayInfo;
import com.snail.nethall.model.PayChannelInfo;
import com.snail.nethall.model.PaymentInfo;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.ui.dialog.DrowPayDialog;
import com.snail.nethall.ui.dialog.ProgressDialog;
import com.snail.nethall.prefs.Md5Util;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

/**
 * Listener for confirm, channel taps and the payment password; all three events are handled in the
 * methods below.
 */
public class PaymentBuyPkgActivity extends BaseActivityWithTitleBar implements View.OnClickListener, PayChannelAdapter
        .OnPayChannelClickListener, DrowPayDialog.OnPayPasswordListener {


    @InjectView(R.id.tv_account)
    TextView tvAccount;
    @InjectView(R.id.tv_product_name)
    TextView tvProductName;
    @InjectView(R.id.tv_product_number)
    TextView tvProductNumber;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.pay_channel_recycler_view)
    RecyclerView payChannelRecyclerView;
    @InjectView(R.id.btn_confirm)
    TextView btnConfirm;

    PayChannelAdapter payChannelAdapter;
    private ProductInfo.Info bean;
    private int number;
    String productName;

    ProgressDialog progressDialog;
    private RecyclerView.LayoutManager layoutManager;
    String orderId;
    /**
     * Read with getDoubleExtra, so a missing extra gives 0 and the label shows "0.0".
     */
    double price;
    /**
     * Null until a channel is tapped; confirm still goes ahead while it is null.
     */
    String channelId;
    List<PayChannelInfo.Info> channels = new ArrayList<PayChannelInfo.Info>(10);
    String phone;
    Callback<UserBanlance> balanceCallback = new PaymentBuyPkgBalanceCallback(this);
    Callback<PayChannelInfo> channelCallback = new PaymentBuyPkgChannelCallback(this);
    Callback<PaymentInfo> payCallback = new PaymentBuyPkgPayCallback(this);
    Callback<DrowLoginInfo> loginInfoCallback = new PaymentBuyPkgBindCallback(this);
    Callback<DrowPayInfo>  drowPayCallback = new PaymentBuyPkgWithdrawCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_payment_buy_pkg);
        ButterKnife.inject(this);

        orderId = getIntent().getStringExtra("order_id");
        price = getIntent().getDoubleExtra("price", 0);
        // A missing count defaults to 0, which the label then shows as "0".
        number = getIntent().getIntExtra("number", 0);
        productName = getIntent().getStringExtra("name");
        // The phone number comes from preferences here, not from the intent.
        phone = new PreferenceStore(this).getString("phone");

        initViews();
        setupPayChannelList();
        PayChannelApi.getPayChannels("17", channelCallback);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("支付");
        titleBar.setOnTitleClickListener(new PaymentBuyPkgTitleListener(this));
    }

    private void initViews() {
        progressDialog = ProgressDialog.newInstance();
        // Each label fills a placeholder in a string resource; for example price 12.5 becomes
        // String.valueOf(12.5) = "12.5" inside str_rmb, and number 3 becomes "3" inside
        // str_payment_product_number.
        tvAccount.setText(String.format(getString(R.string.str_payment_account), phone));
        tvProductName.setText(getString(R.string.str_payment_product_name, productName));
        tvProductNumber.setText(String.format(getString(R.string.str_payment_product_number), String.valueOf(number)));
        tvTotalPrice.setText(String.format(getString(R.string.str_rmb), String.valueOf(price)));
    }

    private void setupPayChannelList() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        payChannelRecyclerView.setLayoutManager(layoutManager);
        payChannelAdapter = new PayChannelAdapter(this, channels);
        payChannelAdapter.setOnItemClickListener(this);
        payChannelRecyclerView.setAdapter(payChannelAdapter);
        btnConfirm.setOnClickListener(this);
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

    @Override
    protected void initRequest() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onItemClicked(View itemView, int pos) {
        // Stores the tapped channel's id, then marks pos as selected and notifies the adapter so
        // every row is redrawn.
        channelId = channels.get(pos).getId();
        payChannelAdapter.setSelectedPosition(pos);
        payChannelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The progress dialog is shown before the channel check, so it also appears when
                // no channel was picked.
                progressDialog.show(getSupportFragmentManager(), "progress");
                // Channel 810001 pays from the account balance
                if (!TextUtils.isEmpty(channelId) && channelId.equals("810001")) {
                    UserApi.getUserBalance(balanceCallback);
                } else {
                    // With no channel tapped, channelId is still null and is passed to
                    // createAppPayment as it is; the isEmpty check above only keeps the equals
                    // call off that null.
                    ProductOrderApi.createAppPayment(orderId, channelId, "17", payCallback);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPasswordEntered(String password) {
        // Unlike PaymentBusinessActivity, the password is hashed only when it is non-empty, inside
        // the login call.
        if (!TextUtils.isEmpty(password)) {
            progressDialog.show(getSupportFragmentManager(), "progress");
            // Sends the phone, the hashed password and the order id in one request, with the
            // result going to loginInfoCallback.
            WithdrawApi.login(phone, Md5Util.md5(password), orderId, loginInfoCallback);
        } else {
            ToastUtil.show(R.string.str_login_hint_pwd);
        }
    }

}
