/*
 * Runs the "mine" screen, which shows one of two layouts depending on SnailMobileOpenApp's current
 * user. A logged-in user sees phone, name, card type and balance, and the screen requests the
 * balance and the client config. Otherwise a login prompt with placeholder texts is shown. Login
 * goes through LoginManager with this fragment registered as listener, and onLogin redraws through
 * onUserVisible. Row clicks are dispatched by view id in onClick: each logs an analytics event and
 * then opens an activity or web page, and two rows demand login first.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.snail.billing.BillingCallback;
import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.base.BaseFragmentWithTitleBar;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.model.UserBaseInfo;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.StringUtil;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.activity.FeedbackActivity;
import com.snail.nethall.ui.activity.InviteFriendActivity;
import com.snail.nethall.ui.activity.MsgCentreActivity;
import com.snail.nethall.ui.activity.RecommendActivity;
import com.snail.nethall.ui.activity.WebActivity;
import com.cyrorel.os.Page;
import com.umeng.analytics.MobclickAgent;

import retrofit.Callback;

/**
 * 我的
 */
public class MineFragment extends BaseFragmentWithTitleBar implements View.OnClickListener, LoginManager.LoginListener {

    /**
     * This pair is toggled together: after_login is visible only while the user is logged in, and
     * before_login only while not, in both onUserVisible and onResume.
     */
    @InjectView(R.id.layout_after_login)
    LinearLayout layout_after_login;
    @InjectView(R.id.layout_before_login)
    LinearLayout layout_before_login;
    /**
     * Gets this fragment as click listener only while logged out. The listener is set to null once
     * logged in, so tapping it then does nothing.
     */
    @InjectView(R.id.layout_login)
    RelativeLayout layout_login;
    @InjectView(R.id.img_head)
    ImageView img_head;
    /**
     * In this class it is only written on the logged-out path, with a fixed placeholder text.
     */
    @InjectView(R.id.txt_consume)
    TextView txt_consume;
    /**
     * Filled through the str_person_tutu format string, either with the user's tutubi value or
     * with "---" when logged out.
     */
    @InjectView(R.id.txt_yu_e)
    TextView txt_yu_e;
    @InjectView(R.id.btn_charge)
    TextView btn_charge;
    @InjectView(R.id.btn_login)
    TextView btn_login;
    @InjectView(R.id.text_phone)
    TextView text_phone;
    @InjectView(R.id.text_name)
    TextView text_name;
    @InjectView(R.id.text_type)
    TextView text_type;
    /**
     * Created once per fragment and reused for every balance request.
     */
    Callback<UserBanlance> userBalanceCallback = new UserBalanceCallback(this);
    /**
     * Receives the user-info reply requested in onLogin; like the balance callback, it holds a
     * reference to this fragment.
     */
    Callback<UserBaseInfo> userBaseInfoCallback = new UserBaseInfoCallback(this);

    Page page;
    String pageUrl;

//=====功能部分

    @InjectView(R.id.layout_yaoqing)
    RelativeLayout layout_yaoqing;
    @InjectView(R.id.layout_zifeijieshao)
    RelativeLayout layout_zifeijieshao;
    @InjectView(R.id.layout_modify_psw)
    RelativeLayout layout_modify_psw;
    @InjectView(R.id.layout_location)
    RelativeLayout layout_location;
    @InjectView(R.id.layout_help)
    RelativeLayout layout_help;
    @InjectView(R.id.layout_notice)
    RelativeLayout layout_notice;
    @InjectView(R.id.layout_recommend)
    RelativeLayout layout_recommend;
    @InjectView(R.id.layout_feedback)
    RelativeLayout layout_feedback;
    @InjectView(R.id.layout_msg_centre)
    RelativeLayout layout_msg_centre;

    /**
     * Inflated with a null parent, so the root's layout_* attributes from XML are not applied
     * against any container here.
     */
    @Override
    protected View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_mine, null);
    }

    /**
     * Does nothing when the fragment becomes hidden, so no request or listener is stopped at that
     * point.
     */
    @Override
    protected void onUserInvisible() {
    }

    @Override
    protected void initParams() {
    }

    /**
     * Calls the base class first, then sets up titleBar. The title is fixed and not clickable, and
     * the right side shows "设置"; its clicks are handled by TitleViewListener.
     */
    @Override
    protected void initWidgets() {
        super.initWidgets();
        titleBar.setTitleText("我的");
        titleBar.disableTitleClick();
        titleBar.setRightVisibility(View.VISIBLE);
        titleBar.setRightText("设置");
        titleBar.setOnTitleClickListener(new TitleViewListener(this));
    }

    @Override
    protected void initListeners() {
        // Fills the user texts and requests the balance only when logged in, but does not switch
        // between the two layouts; onUserVisible and onResume do that.
        if (SnailMobileOpenApp.getCurrentUser().isLogin) {
            text_phone.setText(StringUtil.format(SnailMobileOpenApp.getCurrentUser().phone));
            text_name.setText(StringUtil.format(SnailMobileOpenApp.getCurrentUser().customName));
            text_type.setText(StringUtil.format(SnailMobileOpenApp.getCurrentUser().cardName));
            txt_yu_e.setText(getString(R.string.str_person_tutu, SnailMobileOpenApp.getCurrentUser().tutubi));
            UserApi.getUserBalance(userBalanceCallback);

        }
    }

    /**
     * Registers every click handler. The two buttons use inline listeners, and the menu rows all
     * forward to onClick.
     */
    @Override
    protected void initRequest() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 登陆事件
                loginByBilling();
            }
        });
        // Opens WebActivity on the quick-charge page, passing the page through the "url" and
        // "title" extras and with the activity transition animation suppressed.
        btn_charge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "http://mobile-hall.example/mcharge/qcharge.html");
                intent.putExtra("title", "快速充值");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.setClass(getActivity(), WebActivity.class);
                startActivity(intent);
            }
        });
        layout_yaoqing.setOnClickListener(this);
        layout_zifeijieshao.setOnClickListener(this);
        layout_modify_psw.setOnClickListener(this);
        layout_location.setOnClickListener(this);
        layout_help.setOnClickListener(this);
        layout_yaoqing.setOnClickListener(this);
        layout_notice.setOnClickListener(this);
        layout_recommend.setOnClickListener(this);
        layout_feedback.setOnClickListener(this);
        layout_msg_centre.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Redraws the whole screen from the current user's login flag. This is the only place that
     * also fetches the client config.
     */
    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        if (SnailMobileOpenApp.getCurrentUser().isLogin) {
            layout_after_login.setVisibility(View.VISIBLE);
            layout_before_login.setVisibility(View.GONE);
            // Clears the prompt's listener so a logged-in user cannot start a second login from
            // it.
            layout_login.setOnClickListener(null);
            text_phone.setText(StringUtil.format(SnailMobileOpenApp.getCurrentUser().phone));
            text_name.setText(StringUtil.format(SnailMobileOpenApp.getCurrentUser().customName));
            text_type.setText(StringUtil.format(SnailMobileOpenApp.getCurrentUser().cardName));
            txt_yu_e.setText(getString(R.string.str_person_tutu, SnailMobileOpenApp.getCurrentUser().tutubi));
            UserApi.getUserBalance(userBalanceCallback);
            // ClientConfigCallback receives both this fragment and the host activity.
            ApiClient.getServiceApi().getClientConfig(
                    new ClientConfigCallback(this, activity));

        } else {
            layout_after_login.setVisibility(View.GONE);
            layout_before_login.setVisibility(View.VISIBLE);
            layout_login.setOnClickListener(this);
            txt_yu_e.setText(getString(R.string.str_person_tutu, "---"));
            txt_consume.setText("敬请期待");
        }
    }

    /**
     * Repeats only the logged-out branch of onUserVisible. If the user was logged out while away,
     * the prompt returns on resume; logged-in data is refreshed only by onUserVisible.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (!SnailMobileOpenApp.getCurrentUser().isLogin) {
            layout_after_login.setVisibility(View.GONE);
            layout_before_login.setVisibility(View.VISIBLE);
            layout_login.setOnClickListener(this);
            txt_yu_e.setText(getString(R.string.str_person_tutu, "---"));
            txt_consume.setText("敬请期待");
        }

    }

    /**
     * 接收登录事件
     */
    @Override
    public void onLogin() {
        // Unregisters first, so a later login started from elsewhere does not call back into this
        // fragment. loginByBilling registers it again each time.
        LoginManager.getInstance().setListener(null);
        // Reuses onUserVisible to switch to the logged-in layout and start the balance and config
        // requests.
        onUserVisible();
        // The login's own user-info reply may not have arrived yet: ask for the name and card type.
        UserApi.getUserInfo(userBaseInfoCallback);
    }

    /**
     * 登陆
     */
    final void loginByBilling() {
        // The listener must be set before login starts, so that onLogin receives the completion.
        LoginManager.getInstance().setListener(this);
        LoginManager.getInstance().login(activity);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; an id with no matching case does nothing, since there is no
        // default branch.
        switch (v.getId()) {
            case R.id.layout_login:
                loginByBilling();
                break;
            case R.id.layout_yaoqing: // 邀请
                MobclickAgent.onEvent(activity, "yaoqing");
                startActivity(new Intent(getActivity(), InviteFriendActivity.class));
                break;
            case R.id.layout_zifeijieshao: // 资费介绍
                MobclickAgent.onEvent(activity, "zifeijieshao");
                LoginManager.getInstance().openPage(activity, "/mobile/zffw.html",
                        "资费介绍");
                break;
            case R.id.layout_modify_psw:
                MobclickAgent.onEvent(activity, "xiugaimima");
                //修改密码
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    BillingCallback callback = new BillingCallback();
                    callback.addAction("action.modify.pwd", new ModifyPwdActionHandler(this));
                    BillingService.setSandBox(false);
                    BillingService
                            .modifyPwd(activity, "YOUR_APP_ID", null, callback);
                } else {
                    // When no user is logged in, shows a toast, stores isLogin=false, resets the
                    // in-memory user and then starts login. This keeps the stored flag and the
                    // user object consistent before the new attempt.
                    ToastUtil.show(R.string.str_please_login);
                    new PreferenceStore(activity).putBoolean("isLogin", false);
                    SnailMobileOpenApp.resetUser();
                    loginByBilling();
                }

                break;
            case R.id.layout_location: // 地址管理
                MobclickAgent.onEvent(activity, "dizhi");
                // Address management uses the same login gate as password change, with the same
                // reset-then-login fallback.
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    LoginManager.getInstance().openPage(activity, "/mobile/address_manger.html",
                            "地址管理");
                } else {
                    ToastUtil.show(R.string.str_please_login);
                    new PreferenceStore(activity).putBoolean("isLogin", false);
                    SnailMobileOpenApp.resetUser();
                    loginByBilling();
                }

                break;
            // Message centre, recommendations and feedback open their activities without any login
            // check.
            case R.id.layout_msg_centre:
                MobclickAgent.onEvent(activity, "xiaoxi");
                startActivity(new Intent(activity, MsgCentreActivity.class));
                break;
            case R.id.layout_recommend:
                MobclickAgent.onEvent(activity, "tuijian");
                startActivity(new Intent(activity, RecommendActivity.class));
                break;
            case R.id.layout_feedback:
                MobclickAgent.onEvent(activity, "fankui");
                startActivity(new Intent(activity, FeedbackActivity.class));
                break;
        }
    }


}
