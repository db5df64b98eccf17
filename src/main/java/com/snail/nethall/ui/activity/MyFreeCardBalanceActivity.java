/*
 * Shows a free card's details and its balances, with buttons that open web pages for details,
 * recharge and package purchases. onCreate inflates the layout, injects the views, then fires four
 * asynchronous requests for user info, balance, resources and recall info. Each request is
 * answered through a Callback object built with this activity, and those callbacks are other
 * classes, so the screen's values are filled in there. setupViews then shows a progress dialog and
 * registers this activity as click listener for eleven views. onClick dispatches by view id to the
 * show/hide toggle, to openWebPage, or to another activity.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.AutoRecallApi;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.model.UserBaseInfo;
import com.snail.nethall.model.UserResource;
import com.snail.nethall.ui.BaseActivity;
import com.snail.nethall.ui.dialog.ProgressDialog;

import retrofit.Callback;

/**
 * 我的免费卡页面
 */
public class MyFreeCardBalanceActivity extends BaseActivity implements View.OnClickListener {
    final static String className = MyFreeCardBalanceActivity.class.getName();
    @InjectView(R.id.my_free_card_num)
    TextView mFreeCardNum;
    @InjectView(R.id.my_free_card_type)
    TextView mFreeCardType;
    @InjectView(R.id.my_free_card_user_name)
    TextView mFreeCardUserName;
    @InjectView(R.id.my_free_card_deadline)
    TextView mFreeCardDeadline;
    @InjectView(R.id.btn_open)
    RelativeLayout mBtnOpen;
    @InjectView(R.id.btn_close)
    RelativeLayout mBtnClose;

    @InjectView(R.id.tutu_balance)
    TextView mTutuBalance;
    @InjectView(R.id.voice_balance)
    TextView mVoiceBalance;
    @InjectView(R.id.traffic_balance)
    TextView mTrafficBalance;
    @InjectView(R.id.sms_balance)
    TextView mSmsBalance;
    @InjectView(R.id.caller_deadline)
    TextView mCallerDeadline;
    @InjectView(R.id.auto_caller_status)
    TextView autoCallerStatus;
    @InjectView(R.id.btn_tutu_recharge)
    TextView btnTutuRecharge;
    @InjectView(R.id.btn_voice_detail)
    TextView btnVoiceDetail;
    @InjectView(R.id.btn_buy_voice_pkg)
    TextView btnBuyVoicePkg;
    @InjectView(R.id.btn_traffic_detail)
    TextView btnTrafficDetail;
    @InjectView(R.id.btn_buy_traffic_pkg)
    TextView btnBuyTrafficPkg;
    @InjectView(R.id.btn_sms_detail)
    TextView btnSmsDetail;
    @InjectView(R.id.btn_buy_sms_pkg)
    TextView btnBuySmsPkg;
    @InjectView(R.id.btn_renewal_caller)
    TextView btnRenewalCaller;
    @InjectView(R.id.btn_detail)
    TextView btnDetail;
    @InjectView(R.id.tutu_icon)
    ImageView tutuIcon;
    @InjectView(R.id.tutu_use_balance)
    TextView tutuUseBalance;
    @InjectView(R.id.voice_icon)
    ImageView voiceIcon;
    @InjectView(R.id.voice_container)
    LinearLayout voiceContainer;
    @InjectView(R.id.traffic_icon)
    ImageView trafficIcon;
    @InjectView(R.id.traffic_container)
    LinearLayout trafficContainer;
    @InjectView(R.id.sms_icon)
    ImageView smsIcon;
    @InjectView(R.id.sms_container)
    LinearLayout smsContainer;
    @InjectView(R.id.caller_icon)
    ImageView callerIcon;
    @InjectView(R.id.caller_container)
    LinearLayout callerContainer;

    /**
     * Null until setupViews creates and shows it.
     */
    ProgressDialog progressDialog;

    /**
     * The four callbacks are made in field initializers, so they already exist when onCreate
     * starts the requests, and each one receives this activity.
     */
    Callback<UserBaseInfo> userInfoCallback = new FreeCardInfoCallback(this);
    Callback<UserResource> userResourceCallback = new FreeCardResourceCallback(this);
    Callback<UserBanlance> userBalanceCallback = new TutuBalanceCallback(this);
    Callback<AutoRecallInfo> autoRecallCallback = new AutoRecallCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_card_balance);
        // Must follow setContentView, since injection looks the ids up in the inflated layout;
        // every view field is null before this call.
        ButterKnife.inject(this);
        // actionBar comes from BaseActivity and may be null, so the up arrow is set only when a
        // bar exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // The four requests are started without waiting on each other, so their callbacks can
        // arrive in any order.
        UserApi.getUserInfo(userInfoCallback);
        UserApi.getUserBalance(userBalanceCallback);
        UserApi.getUserResource(userResourceCallback);
        AutoRecallApi.getRecallInfo(autoRecallCallback);

        // Creates the progress dialog that TutuBalanceCallback dismisses.
        setupViews();
    }

    private void setupViews() {
        progressDialog = ProgressDialog.newInstance();
        progressDialog.show(getSupportFragmentManager(), "progress");
        btnDetail.setOnClickListener(this);
        mBtnOpen.setOnClickListener(this);
        mBtnClose.setOnClickListener(this);
        btnTutuRecharge.setOnClickListener(this);
        btnBuyVoicePkg.setOnClickListener(this);
        btnBuyTrafficPkg.setOnClickListener(this);
        btnBuySmsPkg.setOnClickListener(this);
        btnRenewalCaller.setOnClickListener(this);
        btnVoiceDetail.setOnClickListener(this);
        btnTrafficDetail.setOnClickListener(this);
        btnSmsDetail.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Every clickable view routes here. The three detail buttons share one page and the three buy
     * buttons share another, so they differ only in their case labels. Ids not listed fall to
     * default and do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_detail://详情
                openWebPage("/mobile/zffw.html", "资费详情");
                break;
            case R.id.btn_open://显示
                showFreeCardInfo();
                break;
            case R.id.btn_close://隐藏
                hideFreeCardInfo();
                break;
            case R.id.btn_tutu_recharge://充值
                openWebPage("/mcharge/qcharge.html", "充值");
                break;
            case R.id.btn_voice_detail://话费详单
                openWebPage("/mobile/bill_detail.html", "详单");
                break;
            case R.id.btn_buy_voice_pkg://购买话费包
                openWebPage("/mobile/pack_buy.html", "购买资费包");
                break;
            case R.id.btn_traffic_detail://流量详单
                openWebPage("/mobile/bill_detail.html", "详单");
                break;
            case R.id.btn_buy_traffic_pkg://购买流量包
                openWebPage("/mobile/pack_buy.html", "购买资费包");
                break;
            case R.id.btn_sms_detail://短信详单
                openWebPage("/mobile/bill_detail.html", "详单");
                break;
            case R.id.btn_buy_sms_pkg://购买短信包
                openWebPage("/mobile/pack_buy.html", "购买资费包");
                break;
            case R.id.btn_renewal_caller://续订回拨服务
                // Opens the caller purchase screen and finishes this one, so pressing Back there
                // does not return to this balance page.
                startActivity(new Intent(this,BuyDisplayCallerActivity.class));
                finish();
                break;
            default:
                break;
        }
    }


    //显示免费卡信息
    private void showFreeCardInfo() {
        // Expands the card section: name and deadline appear and the open button is swapped for
        // the close button, so exactly one of the two is visible. hideFreeCardInfo reverses each
        // of these four settings.
        mFreeCardUserName.setVisibility(View.VISIBLE);
        mFreeCardDeadline.setVisibility(View.VISIBLE);
        mBtnOpen.setVisibility(View.GONE);
        mBtnClose.setVisibility(View.VISIBLE);
    }

    //隐藏免费卡信息
    private void hideFreeCardInfo() {
        mFreeCardUserName.setVisibility(View.GONE);
        mFreeCardDeadline.setVisibility(View.GONE);
        mBtnOpen.setVisibility(View.VISIBLE);
        mBtnClose.setVisibility(View.GONE);
    }

    /**
     * Launches WebActivity with a full address in the url extra and the given text in the title
     * extra. For example, btn_voice_detail passes /mobile/bill_detail.html, which is appended to
     * the fixed base string, and the title shown for it is 详单. The path must begin with a slash,
     * since nothing is inserted between base and path.
     */
    private void openWebPage(String path, String tittle) {
        Intent intent = new Intent();
        intent.putExtra("url", "http://service.example" + path);
        intent.putExtra("title", tittle);
        intent.setClass(MyFreeCardBalanceActivity.this, WebActivity.class);
        startActivity(intent);
    }
}
