/*
 * Payment screen for a product chosen on an earlier screen. It reads the product id, price, phone,
 * title and product info from the launching intent, shows them, and loads the payment channels
 * into a RecyclerView. Tapping a channel records its id and highlights it. Confirm shows a
 * progress dialog and then either requests the user balance (channel 810001) or starts a channel
 * payment for the product. Responses go to the callback objects built with this activity, and
 * showSuccessDialog shows a blocking result dialog that closes the screen on OK.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.JsonObject;
import com.snail.nethall.R;
import com.snail.nethall.adapter.PayChannelAdapter;
import com.snail.nethall.api.PackageChangeApi;
import com.snail.nethall.api.PayChannelApi;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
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
 * The activity is its own listener for the confirm button, for channel row taps from
 * PayChannelAdapter and for the password from DrowPayDialog, so each of these paths ends in a
 * method below.
 */
public class PaymentBusinessActivity extends BaseActivityWithTitleBar implements View.OnClickListener, PayChannelAdapter
        .OnPayChannelClickListener, DrowPayDialog.OnPayPasswordListener {


    @InjectView(R.id.tv_account)
    TextView tvAccount;
    @InjectView(R.id.tv_product_name)
    TextView tvProductName;
    @InjectView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @InjectView(R.id.pay_channel_recycler_view)
    RecyclerView payChannelRecyclerView;
    @InjectView(R.id.btn_confirm)
    TextView btnConfirm;

    PayChannelAdapter payChannelAdapter;
    private String productId;
    String productTitle;
    String price;
    ProductInfo.Info productInfo;

    ProgressDialog progressDialog;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Backing list shared with payChannelAdapter in setupPayChannelList; it starts empty, and
     * onItemClicked indexes into it, so rows and this list must stay the same length.
     */
    List<PayChannelInfo.Info> channels = new ArrayList<PayChannelInfo.Info>(10);
    /**
     * Null until a channel row is tapped; onClick ignores confirm while it is null.
     */
    String selectedChannelId;
    String phone;
    String json;
    /**
     * Each callback is created along with the activity and given a reference to it.
     */
    Callback<UserBanlance> balanceCallback = new PaymentBusinessBalanceCallback(this);
    Callback<PayChannelInfo> channelCallback = new PaymentBusinessChannelCallback(this);
    Callback<PaymentInfo> paymentCallback = new PaymentBusinessPayCallback(this);
    Callback<DrowPayInfo> drowPayCallback = new PaymentBusinessWithdrawCallback(this);
    Callback<JsonObject> queryCallback = new PaymentBusinessOrderCallback(this);
    Callback<JsonObject> tubiLoginCallback = new PaymentBusinessAccountCallback(this);
    Callback<JsonObject> tubiPayCallback = new PaymentBusinessRefreshCallback(this);
    Callback<JsonObject> channelPayCallback = new PaymentBusinessParamsCallback(this);
    String orderId;
    /**
     * Holds the Md5Util.md5 result of the last password passed to onPasswordEntered, empty ones
     * included.
     */
    String encryptedPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.inject must follow initActivity, because the views it requires are looked up
        // in the layout passed here.
        super.initActivity(savedInstanceState, R.layout.activity_payment_business);
        ButterKnife.inject(this);

        productId = getIntent().getStringExtra("productId");
        price = getIntent().getStringExtra("price");
        phone = getIntent().getStringExtra("phone");
        productTitle = getIntent().getStringExtra("title");

        productInfo = getIntent().getParcelableExtra("info");
        // Integer.parseInt throws NumberFormatException if the stored cardType is null or not a
        // decimal integer, so onCreate depends on that preference having been saved before.
        cardType = Integer.parseInt(new PreferenceStore(this).getString("cardType"));

        // initViews creates progressDialog, which onClick and onPasswordEntered show; the channel
        // request is sent only after the adapter and its list are set up.
        initViews();
        setupPayChannelList();
        PayChannelApi.getPayChannels("17", channelCallback);
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("支付");
        titleBar.setOnTitleClickListener(new PaymentBusinessTitleListener(this));
    }

    private void initViews() {
        progressDialog = ProgressDialog.newInstance();
        tvAccount.setText(phone);
        tvProductName.setText(productTitle);
        tvTotalPrice.setText(price);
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
        // every row is redrawn with the new selection.
        selectedChannelId = channels.get(pos).getId();
        payChannelAdapter.setSelectedPosition(pos);
        payChannelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Without a selected channel, confirm does nothing and no progress dialog appears.
                if (selectedChannelId == null) {
                    break;
                }
                progressDialog.show(getSupportFragmentManager(), "progress");
                // Channel 810001 pays from the account balance
                if (selectedChannelId.equals("810001")) {
                    UserApi.getUserBalance(balanceCallback);
                } else {
                    // Every other channel id goes to PackageChangeApi.pay together with the
                    // product id.
                    PackageChangeApi.pay(selectedChannelId, "17", productId, channelPayCallback);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPasswordEntered(String password) {
        // The hash is stored before the empty check, so an empty password still overwrites
        // encryptedPassword.
        encryptedPassword = Md5Util.md5(password);
        if (!TextUtils.isEmpty(password)) {
            progressDialog.show(getSupportFragmentManager(), "progress");
            // Creates an order for productId only; the hashed password is not sent here and stays
            // in encryptedPassword.
            PackageChangeApi.createTubiOrder(productId, queryCallback);
        } else {
            ToastUtil.show(R.string.str_login_hint_pwd);
        }
    }

    /**
     * resultCode is not assigned in this class; showSuccessDialog picks its text from it, 1
     * against any other value.
     */
    int resultCode;
    /**
     * Parsed in onCreate from the cardType preference.
     */
    int cardType;

    /**
     * Builds an AlertDialog with no buttons of its own, shows it and then puts a custom layout
     * into its window; show comes first because AlertDialog installs its own content when shown,
     * which would replace an earlier setContentView.
     */
    final void showSuccessDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(PaymentBusinessActivity.this).create();

        // Back and outside taps are blocked, so the OK text is the only way to close the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pay_business_success);
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        TextView ok = (TextView) window.findViewById(R.id.tv_ok);
        TextView content = (TextView) window.findViewById(R.id.tv_content);

        // resultCode 1 says the new tariff expiry date will update within 24 hours; any other
        // value says productTitle takes effect the next day, for example "X将于次日生效" for title X.
        if (resultCode == 1) {
            tvTitle.setText("恭喜您，续约成功！");
            content.setText("新的资费到期日期将在24小时内更新");
        } else {
            tvTitle.setText("恭喜您，续约成功！");
            if (cardType == 1 || cardType == 2 || cardType == 4) {
            }
            content.setText(productTitle + "将于次日生效");
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then finishes the activity, so the payment screen closes once
                // the result is acknowledged.
                dialog.dismiss();
                PaymentBusinessActivity.this.finish();
            }
        });
    }
}
