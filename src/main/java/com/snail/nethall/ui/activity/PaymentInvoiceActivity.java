/*
 * Shows a confirmation screen for an invoice request and sends it. onCreate reads the order,
 * recipient and invoice-header data from the launching Intent into fields, fills the text views,
 * sets up a pay-channel list and asks PayChannelApi for its entries. Tapping confirm shows a
 * progress dialog and passes the stored fields to UserApi.submitInvoice, while a password from the
 * pay dialog is hashed and sent to WithdrawApi.login. Server replies arrive in the separate
 * callback objects held in fields, each built with this activity. showInvoiceSuccessDialog offers
 * a closing dialog that finishes the screen.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.adapter.PayChannelAdapter;
import com.snail.nethall.api.PayChannelApi;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.api.WithdrawApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.model.DrowLoginInfo;
import com.snail.nethall.model.DrowPayInfo;
import com.snail.nethall.model.PayChannelInfo;
import com.snail.nethall.model.PaymentInfo;
import com.snail.nethall.model.ProductInfo;
import com.snail.nethall.model.ResultData;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.Md5Util;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.dialog.DrowPayDialog;
import com.snail.nethall.ui.dialog.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;

public class PaymentInvoiceActivity extends BaseActivityWithTitleBar implements View.OnClickListener,
        PayChannelAdapter.OnPayChannelClickListener, DrowPayDialog.OnPayPasswordListener {

    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_name)
    TextView tv_name;

    @InjectView(R.id.tv_taitou)
    TextView tv_taitou;

    @InjectView(R.id.tv_phone)
    TextView tv_phone;

    @InjectView(R.id.tv_address)
    TextView tv_address;

    @InjectView(R.id.pay_channel_recycler_view)
    RecyclerView payChannelRecyclerView;
    @InjectView(R.id.btn_confirm)
    TextView btnConfirm;
    @InjectView(R.id.tv_express)
    TextView tv_express;

    private RecyclerView.LayoutManager layoutManager;
    PayChannelAdapter payChannelAdapter;

    ProductInfo.Info productInfo;

    /**
     * Shared with the adapter, which displays these entries. onItemClicked reads the same list by
     * the tapped position, so both must see the same contents.
     */
    List<PayChannelInfo.Info> payChannels = new ArrayList<>(10);
    /**
     * These are field initializers, so every callback exists, each holding this activity, before
     * onCreate issues the first request.
     */
    Callback<ResultData> submitInvoiceCallback = new PaymentInvoiceOrderCallback(this);
    Callback<UserBanlance> balanceCallback = new PaymentInvoiceBalanceCallback(this);
    Callback<PayChannelInfo> payChannelCallback = new PaymentInvoiceChannelCallback(this);
    Callback<PaymentInfo> paymentCallback = new PaymentInvoicePayCallback(this);
    Callback<DrowLoginInfo> drowLoginCallback = new PaymentInvoiceBindCallback(this);
    Callback<DrowPayInfo> drowPayCallback = new PaymentInvoiceWithdrawCallback(this);

    ProgressDialog progressDialog;

    private String name;
    double price;
    String orderId;
    String items;
    String receiver;
    String phone;
    String channelId;
    String channelName;

    /**
     * These stay null unless the header type is 2, and in that case they reach submitInvoice as
     * null for a personal header.
     */
    String taxIdentifiedId;
    int taxType;
    String taxCompName;
    String taxCompAddr;
    String taxBankNo;
    String taxBankName;
    String taxTel;
    String receiverAddress;
    String receiverPhone;

    private int number;

    @Override
    protected void initParams() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_payment_invoice);
        // Must follow initActivity, which is given the layout, and must precede loadIntentData,
        // which writes to the injected views and creates the progressDialog the click handlers
        // show.
        ButterKnife.inject(this);
        orderId = getIntent().getStringExtra("order_id");
        price = getIntent().getDoubleExtra("price", 0.00);
        number = getIntent().getIntExtra("number", 0);
        name = getIntent().getStringExtra("name");
        // This account is passed as the phone to WithdrawApi.login when a password is entered.
        phone = new PreferenceStore(this).getString("phone");
        loadIntentData();
        initPayChannelList();
        // Channel results come back through payChannelCallback.
        PayChannelApi.getPayChannels("7", payChannelCallback);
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
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("确认开票");
        titleBar.setOnTitleClickListener(new PaymentInvoiceTitleListener(this));
    }

    private void loadIntentData() {
        progressDialog = ProgressDialog.newInstance();
        // Header type 2 is a company invoice, which carries the company's tax details
        taxType = getIntent().getIntExtra("taitou", 1);
        if (taxType == 2) {
            taxIdentifiedId = getIntent().getStringExtra("tIdentifiedId");
            taxCompName = getIntent().getStringExtra("tCompName");
            taxCompAddr = getIntent().getStringExtra("tCompAddr");
            taxBankNo = getIntent().getStringExtra("tBankNo");
            taxBankName = getIntent().getStringExtra("tBankName");
            taxTel = getIntent().getStringExtra("tTel");
        }

        receiver = getIntent().getStringExtra("receiver");
        receiverAddress = getIntent().getStringExtra("receiverAdd");
        receiverPhone = getIntent().getStringExtra("receiverTel");
        price = getIntent().getDoubleExtra("totalPrice",0.00);
        items = getIntent().getStringExtra("items");
        // Only one leading '#' is removed, so "#12#15" becomes "12#15" and inner separators stay.
        if (items.startsWith("#")) {
            items = items.substring(1,items.length());
        }

        // A leading dot is hidden from the title, so ".Invoice" displays as "Invoice".
        if (name.startsWith(".")) {
            tv_title.setText(name.substring(1, name.length()));
        } else {
            tv_title.setText(name);
        }


        tv_name.setText(receiver);
        tv_phone.setText(receiverPhone);
        tv_address.setText(receiverAddress);
        // Only type 2 shows the company label; the default 1 and any other value show the personal
        // one.
        switch (taxType) {
            case 2:
                tv_taitou.setText("公司");
                break;
            default:
                tv_taitou.setText("个人");
        }
        // Java's double formatting decides the text, so 12.5 shows "12.5元" and 12 shows "12.0元".
        tv_price.setText(price+"元");
        // The string resource is parsed as HTML so its markup renders as styled text.
        tv_express.setText(Html.fromHtml(getString(R.string.default_express)));
    }

    private void initPayChannelList() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        payChannelRecyclerView.setLayoutManager(layoutManager);
        payChannelAdapter = new PayChannelAdapter(this, payChannels);
        payChannelAdapter.setOnItemClickListener(this);
        payChannelRecyclerView.setAdapter(payChannelAdapter);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClicked(View v, int position) {
        channelId = payChannels.get(position).getId();
        channelName = payChannels.get(position).getName();
        // Marking the position and then refreshing the whole list rebinds every row, so the old
        // highlight clears and the new one appears.
        payChannelAdapter.setSelectedPosition(position);
        payChannelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                progressDialog.show(getSupportFragmentManager(), "progress");
                // price and taxType become strings by concatenation, so 30.0 and 2 are sent as
                // "30.0" and "2". The chosen channel is not part of this request. The dialog is
                // shown before the call so it covers the wait, and the reply goes to
                // submitInvoiceCallback.
                UserApi.submitInvoice(items, "发票", price + "", taxType + "", taxIdentifiedId, taxCompName, taxCompAddr,
                        taxBankNo, taxBankName, taxTel, "", receiver, receiverAddress, receiverPhone, submitInvoiceCallback);
                break;
        }
    }

    @Override
    public void onPasswordEntered(String pwd) {
        // TextUtils.isEmpty treats null and "" alike, so either one gives the hint toast.
        // Otherwise the MD5 of the password is passed along with the stored phone and the order
        // id.
        if (!TextUtils.isEmpty(pwd)) {
            progressDialog.show(getSupportFragmentManager(), "progress");
            WithdrawApi.login(phone, Md5Util.md5(pwd), orderId, drowLoginCallback);
        } else {
            ToastUtil.show(R.string.str_login_hint_pwd);
        }
    }

    /**
     * Builds a confirmation dialog from a custom layout; neither the back key nor a tap outside
     * cancels it.
     */
    final void showInvoiceSuccessDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // show() comes before setContentView because the dialog installs its own content when
        // first shown, which would otherwise replace the custom layout.
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_pay_business_success);
        window.setGravity(Gravity.CENTER);
        // The dialog spans the full screen width, with a height that fits its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView titleView = (TextView) window.findViewById(R.id.tv_title);
        TextView okView = (TextView) window.findViewById(R.id.tv_ok);
        TextView contentView =(TextView)window.findViewById(R.id.tv_content);

        titleView.setText("恭喜您，提交开具发票申请成功！");
        contentView.setText("发票将在3个工作日内为您寄出");
        // Because the dialog can't be cancelled, OK is the user's way out: it dismisses the dialog
        // and ends this activity.
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PaymentInvoiceActivity.this.finish();
            }
        });
    }
}
