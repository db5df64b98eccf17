/*
 * Drives the personal center screen. It shows either a login prompt or the logged-in panel with
 * the stored phone as the name, and routes each button tap to login, web pages, other screens,
 * password change or logout. The login flag and phone come from PreferenceStore and are re-read in
 * onResume and in the click handlers, so changes made elsewhere appear when the screen returns.
 * Login and password change go through BillingService with a callback registered under an action
 * name. Balance replies arrive in a callback object built with this activity.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.billing.BillingCallback;
import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.model.UserInfo;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.SessionHelper;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.BaseActivity;
import com.snail.nethall.view.CornerImageViewCircle;
import com.snail.nethall.view.actionbar.FadingActionBarHelper;
import com.snail.pay.ActionDispatcher;
import com.snail.pay.Payment;

import retrofit.Callback;

public class PersonCenterActivity extends BaseActivity implements View.OnClickListener {

    static final String TAG = PersonCenterActivity.class.getSimpleName();

    /**
     * Each callback holds this activity; balanceCallback receives the reply to the request made in
     * onResume.
     */
    Callback<UserBanlance> balanceCallback = new BalanceCallback(this);
    Callback<UserInfo> userInfoCallback = new PersonCenterLoginCallback(this);

    @InjectView(R.id.photo_view)
    CornerImageViewCircle photoView;
    @InjectView(R.id.btn_login)
    TextView mBtnLogin;
    @InjectView(R.id.personal_login_container)
    RelativeLayout mLoginContainer;
    @InjectView(R.id.name_view)
    TextView mName;
    @InjectView(R.id.personal_top_layout)
    RelativeLayout mTopLayout;
    @InjectView(R.id.btn_my_free_card)
    RelativeLayout mBtnMyFreeCard;
    @InjectView(R.id.btn_my_game)
    ImageView mBtnMyGame;
    @InjectView(R.id.btn_setting)
    ImageView mBtnSetting;
    @InjectView(R.id.btn_about)
    RelativeLayout mBtnAbout;
    @InjectView(R.id.btn_login_out)
    TextView mBtnLoginOut;
    @InjectView(R.id.tutu_balance)
    TextView mTutuBalance;
    @InjectView(R.id.free_card_icon)
    ImageView freeCardIcon;
    @InjectView(R.id.my_game_icon)
    ImageView myGameIcon;
    @InjectView(R.id.setting_icon)
    ImageView settingIcon;
    @InjectView(R.id.about_icon)
    ImageView aboutIcon;
    @InjectView(R.id.personal_manage_layout)
    LinearLayout personalManageLayout;
    @InjectView(R.id.btn_modify_pwd)
    RelativeLayout mBtnModifyPwd;
    @InjectView(R.id.btn_recharge)
    TextView mBtnRecharge;
    @InjectView(R.id.loading)
    ImageView loading;

    AnimationDrawable loadingAnimation;

    private String phone;
    /**
     * Cached by updateLoginState; onClick checks the stored flag directly instead of this field.
     */
    private boolean isLoggedIn;

    private FadingActionBarHelper titleBarHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.inject, which looks every annotated view up in
        // it, and initViews then relies on those fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center);
        ButterKnife.inject(this);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);
        titleBarHelper = new FadingActionBarHelper(actionBar, getResources().getDrawable(R.drawable.actionbar_background));
        // An alpha of 0 starts the action bar background fully transparent.
        titleBarHelper.setAlpha(0);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balance is fetched only when the stored flag says logged in, but updateLoginState runs
        // every time. This keeps the panels matching the flag after a login or logout in another
        // screen.
        if (new PreferenceStore(this).getBoolean("isLogin")) {
            UserApi.getUserBalance(balanceCallback);
        }
        updateLoginState();
    }

    private void initViews() {
        mBtnLogin.setOnClickListener(this);
        photoView.setOnClickListener(this);
        mBtnMyFreeCard.setOnClickListener(this);
        mBtnMyGame.setOnClickListener(this);
        mBtnSetting.setOnClickListener(this);
        mBtnAbout.setOnClickListener(this);
        mBtnLoginOut.setOnClickListener(this);
        mBtnRecharge.setOnClickListener(this);
        mBtnModifyPwd.setOnClickListener(this);

        // The cast requires the loading image's drawable to be an AnimationDrawable, otherwise a
        // ClassCastException ends onCreate. The animation starts at once.
        loadingAnimation = (AnimationDrawable)loading.getDrawable();
        loadingAnimation.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * When logged in, shows the top panel with the name and the logout button and hides the login
     * container. When logged out, does the reverse and leaves the name text untouched.
     */
    final void updateLoginState() {
        isLoggedIn = new PreferenceStore(this).getBoolean("isLogin");
        if (isLoggedIn) {
            mTopLayout.setVisibility(View.VISIBLE);
            mLoginContainer.setVisibility(View.GONE);
            updateUserName();
            mBtnLoginOut.setVisibility(View.VISIBLE);
        } else {
            mTopLayout.setVisibility(View.GONE);
            mLoginContainer.setVisibility(View.VISIBLE);
            mBtnLoginOut.setVisibility(View.GONE);
        }
    }

    private void updateUserName() {
        phone = new PreferenceStore(this).getString("phone");
        mName.setText(phone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.btn_my_free_card:
                // The free-card page opens only when logged in; otherwise a toast asks the user to
                // log in.
                if (new PreferenceStore(this).getBoolean("isLogin")) {
                    Intent intentFreeCard = new Intent();
                    intentFreeCard.putExtra("url", "http://portal.example/mobile/zffw.html");
                    intentFreeCard.putExtra("title", "我的免卡");
                    intentFreeCard.setClass(this, WebActivity.class);
                    startActivity(intentFreeCard);
                } else {
                    ToastUtil.show(R.string.str_please_login);
                }
                break;
            case R.id.btn_my_game:
                startActivity(new Intent(this, MyGameActivity.class));
                break;
            case R.id.btn_setting:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            // Unlike free card, recharge opens its web page without a login check and without a
            // title extra.
            case R.id.btn_recharge:
                Intent intent = new Intent();
                intent.putExtra("url", "http://portal.example/mcharge/qcharge.html");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_modify_pwd:
                if (new PreferenceStore(this).getBoolean("isLogin")) {
                    // The listener is registered under the action name before modifyPwd starts, so
                    // the result can be routed to it.
                    BillingCallback billingCallback = new BillingCallback();
                    billingCallback.addAction("action.modify.pwd", new PersonCenterBillingListener(this));
                    BillingService.modifyPwd(this, "37", null, billingCallback);
                } else {
                    ToastUtil.show(R.string.str_please_login);
                }
                break;
            case R.id.btn_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.btn_login_out:
                // Order matters here. The cookie is read only after clearSession, and ApiClient
                // receives that value. The app-level logout follows, and the views are refreshed
                // last from the stored flag.
                SessionHelper.clearSession(this);
                ApiClient.setCookie(SessionHelper.getCookie(this));
                SnailMobileOpenApp.logout();
                updateLoginState();
                break;
        }

    }

    /**
     * Packs the pay parameters into a Bundle and sets the URI. It installs PayResultListener on
     * ActionDispatcher before starting Payment, so the listener is in place when a result is
     * dispatched.
     */
    private void startPayment() {
        Intent payIntent = new Intent(this, Payment.class);
        Bundle params = new Bundle();
        params.putString("gameid", "36");
        params.putString("account", new PreferenceStore(this).getString("phone"));
        params.putInt("leastCharge", 0);
        params.putString("extraChecking", "1");
        params.putInt("orientation", 0);
        payIntent.putExtras(params);
        payIntent.setData(Uri.parse("snailpay"));
        ActionDispatcher.setListener(new PayResultListener(this));
        startActivity(payIntent);
    }

    private void login() {
        BillingCallback billingCallback = new BillingCallback();
        // BillingLaunchCallback, built with this activity, is registered under "action.launch".
        // Sandbox mode is switched on before every login call.
        billingCallback.addAction("action.launch", new BillingLaunchCallback(this));
        BillingService.setSandBox(true);
        BillingService.login(this, "37", null, billingCallback);
    }

}
