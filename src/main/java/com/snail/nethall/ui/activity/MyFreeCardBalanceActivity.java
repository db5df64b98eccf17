package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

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
import retrofit.RetrofitError;
import retrofit.client.Response;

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

    ProgressDialog progressDialog;

    /**
     * Fills the number, card type, name and valid-date fields, and dismisses the progress dialog
     * on both success and failure.
     */
    Callback<UserBaseInfo> userInfoCallback = new Callback<UserBaseInfo>() {

        @Override
        public void success(UserBaseInfo userBaseInfo, Response response) {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
            // If any level of the response is missing, the card fields keep their layout text,
            // though the dialog is already dismissed.
            if (userBaseInfo == null || userBaseInfo.getUserinfo() == null || userBaseInfo.getUserinfo().getDetails() == null) {
                return;
            }

            UserBaseInfo.UserInfoDetail userInfoDetail = userBaseInfo.getUserinfo().getDetails();

            mFreeCardNum.setText(userInfoDetail.getMobileNo());
            mFreeCardType.setText(userInfoDetail.getMobileCardCategoryName());

            mFreeCardUserName.setText(getResources().getString(R.string.free_card_userName) + userInfoDetail.getCustomerName());
            mFreeCardDeadline.setText(getResources().getString(R.string.free_card_deadline) + userInfoDetail.getValidDate());
        }

        @Override
        public void failure(RetrofitError error) {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
        }
    };

    /**
     * Only the voice, traffic and SMS balances are set per type; the used amount is a sum over
     * every entry.
     */
    Callback<UserResource> userResourceCallback = new Callback<UserResource>() {
        @Override
        public void success(UserResource userResource, Response response) {

            if (userResource == null || userResource.getResources() == null || userResource.getResources().getResource() == null) {
                return;
            }

            List<UserResource.ResourcesEntity.ResourceEntity> resourceEntity = userResource.getResources().getResource();

            double amount = 0;
            //各类资源余额
            for (UserResource.ResourcesEntity.ResourceEntity resource : resourceEntity) {
                if (UserResource.BALANCE_VOICE.equals(resource.getResourcetype())) {//话费包
                    // A zero balance leaves the field's existing text in place rather than showing
                    // 0.
                    if (resource.getBalance() != 0) {
                        mVoiceBalance.setText(resource.getBalance() + "");
                    }
                } else if (UserResource.BALANCE_TRAFFIC.equals(resource.getResourcetype())) {//流量包
                    if (resource.getBalance() != 0) {
                        mTrafficBalance.setText(resource.getBalance() + "");
                    }
                } else if (UserResource.BALANCE_SMS.equals(resource.getResourcetype())) {//短信
                    if (resource.getBalance() != 0) {
                        mSmsBalance.setText(resource.getBalance() + "");
                    }
                }

                // Sums the amount of every entry, including types none of the three constants
                // match. For example, 1.5 and 2 show "3.5", and an empty list shows "0.0".
                amount += resource.getAmount();
            }
            tutuUseBalance.setText(amount + "");
        }

        @Override
        public void failure(RetrofitError error) {

        }
    };

    /**
     * Shows the balance string as the server formatted it; nothing is parsed or rounded here.
     */
    Callback<UserBanlance> userBalanceCallback = new Callback<UserBanlance>() {

        @Override
        public void success(UserBanlance userBanlance, Response response) {
            if (userBanlance == null || userBanlance.getBalanceInfo() == null || userBanlance.getBalanceInfo().getBalanceReleaseInfo() == null) {
                return;
            }
            UserBanlance.BalanceInfoEntity.BalanceReleaseInfoEntity balanceReleaseInfo = userBanlance.getBalanceInfo().getBalanceReleaseInfo();

            //余额
            mTutuBalance.setText(balanceReleaseInfo.getCurBalanceFmt());
        }

        @Override
        public void failure(RetrofitError error) {

        }
    };

    Callback<AutoRecallInfo> autoRecallCallback = new Callback<AutoRecallInfo>() {

        @Override
        public void success(AutoRecallInfo autoRecallInfo, Response response) {

            if (autoRecallInfo == null) {
                return;
            }

            //自动回拨时间
            String date = autoRecallInfo.getRecalltime();
            // Replaces every "-" with ".", so yyyy-MM-dd is shown as yyyy.MM.dd. A null time
            // leaves the field unchanged.
            if (date != null) {
                date = date.replace("-", ".");
                mCallerDeadline.setText(date);
            }

            //自动回拨状态
            int status = autoRecallInfo.getStatus();
            // Only statuses 0, 1, 3 and 4 have labels; any other value leaves the status text as
            // it was.
            String stat = "";

            //状态类型
            if (status == 1) {
                stat = "已开通";
                autoCallerStatus.setText(stat);
            } else if (status == 3) {
                stat = "已禁用";
                autoCallerStatus.setText(stat);
            } else if (status == 0) {
                stat = "已售出";
                autoCallerStatus.setText(stat);
            }else if(status == 4){
                stat = "已删除";
                autoCallerStatus.setText(stat);
            }
        }

        @Override
        public void failure(RetrofitError error) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_card_balance);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.inject(this);
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(false);
        }
        // The four requests are independent and may finish in any order; each callback writes only
        // its own views.
        UserApi.getUserInfo(userInfoCallback);
        UserApi.getUserBalance(userBalanceCallback);
        UserApi.getUserResource(userResourceCallback);
        AutoRecallApi.getRecallInfo(autoRecallCallback);

        // Creates the progress dialog that the user-info callback dismisses.
        setupViews();
    }

    private void setupViews() {
        progressDialog = ProgressDialog.newInstance();
        // The fragment is added under the tag "progress".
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
     * The voice, traffic and SMS detail buttons all open the same bill page, and the three buy
     * buttons all open the same package page.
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
                // Finishing removes this page, so going back from the purchase page does not
                // return here.
                startActivity(new Intent(this,BuyDisplayCallerActivity.class));
                finish();
                break;
            default:
                break;
        }
    }


    //显示免费卡信息
    private void showFreeCardInfo() {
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
     * Prefixes the path with a fixed base address and passes it with the title to WebActivity as
     * the "url" and "title" extras.
     */
    private void openWebPage(String path, String tittle) {
        Intent intent = new Intent();
        intent.putExtra("url", "http://service.example" + path);
        intent.putExtra("title", tittle);
        intent.setClass(MyFreeCardBalanceActivity.this, WebActivity.class);
        startActivity(intent);
    }
}
