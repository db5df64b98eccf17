/*
 * Drives the service tab: it inflates the screen, shows or hides service entries from flags on the
 * current user, and routes each entry tap either to a web page, a native activity or a request.
 * Entries that need an account check the current user's login flag first; when logged out they
 * register a per-entry listener with the LoginManager singleton and then start login. Whenever the
 * tab becomes visible to a logged-in user it requests card functions and recall info through
 * callbacks bound to this fragment. The card type is read once from preferences and kept as a
 * fallback for later intents.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.AutoRecallApi;
import com.snail.nethall.api.ReSimNoApi;
import com.snail.nethall.base.BaseFragmentWithTitleBar;
import com.snail.nethall.model.AutoRecallInfo;
import com.snail.nethall.model.ReSimNoInfo;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.activity.BalanceQueryActivity;
import com.snail.nethall.ui.activity.BuyRecordActivity;
import com.snail.nethall.ui.activity.GetPkgRecordActivity;
import com.umeng.analytics.MobclickAgent;

import retrofit.Callback;

//service页面
public class ServiceFragment extends BaseFragmentWithTitleBar implements View.OnClickListener {
    //单选按钮
    @InjectView(R.id.radioGroup)
    RadioGroup radioGroup;
    @InjectView(R.id.btn_query)
    RadioButton btn_query;
    @InjectView(R.id.btn_banli)
    RadioButton btn_banli;

    //办理+查询
    @InjectView(R.id.layout_banli)
    LinearLayout layout_banli;
    @InjectView(R.id.layout_query)
    LinearLayout layout_query;

    //办理项目
    @InjectView(R.id.v_4g)
    View v_4g;
    @InjectView(R.id.layout_4g)
    RelativeLayout layout_4g;//升级4g

    @InjectView(R.id.v_xuyue)
    View v_xuyue;
    @InjectView(R.id.layout_xuyue)
    RelativeLayout layout_xuyue;//续约及资费变更

    @InjectView(R.id.layout_guojiyewu)
    RelativeLayout layout_guojiyewu;//国际业务
    @InjectView(R.id.v_laidianxianshi)
    View v_laidianxianshi;
    @InjectView(R.id.layout_laidianxianshi)
    RelativeLayout layout_laidianxianshi;//来电显示
    @InjectView(R.id.v_goumaizifeibao)
    View v_goumaizifeibao;
    @InjectView(R.id.layout_goumaizifeibao)
    RelativeLayout layout_goumaizifeibao;//购买资费包
    @InjectView(R.id.v_mianfeilingbao)
    View v_mianfeilingbao;
    @InjectView(R.id.layout_mianfeilingbao)
    RelativeLayout layout_mianfeilingbao;//免费领包
    @InjectView(R.id.v_huzhuan)
    View v_huzhuan;
    @InjectView(R.id.layout_huzhuan)
    RelativeLayout layout_huzhuan;//语音流量互转
    @InjectView(R.id.layout_buhuanka)
    RelativeLayout layout_buhuanka;//SIM卡换卡
    @InjectView(R.id.layout_fapiao)
    RelativeLayout layout_fapiao;//我要发票

    //查询项目-查话费
    @InjectView(R.id.layout_chahuafei)
    RelativeLayout layout_chahuafei;
    @InjectView(R.id.layout_chazhangdan)
    RelativeLayout layout_chazhangdan;
    @InjectView(R.id.layout_chaxiangdan)
    RelativeLayout layout_chaxiangdan;

    //查询项目-手机业务
    @InjectView(R.id.layout_yikaiyewu)
    RelativeLayout layout_yikaiyewu;
    @InjectView(R.id.layout_chongzhijilu)
    RelativeLayout layout_chongzhijilu;
    @InjectView(R.id.layout_goumaijilu)
    RelativeLayout layout_goumaijilu;
    @InjectView(R.id.layout_lingbaojilu)
    RelativeLayout layout_lingbaojilu;

    @InjectView(R.id.text_laidian)
    TextView text_laidian;
    /**
     * Card type from preferences; stays 0 when nothing is stored, and is only used when the
     * current user has no card type of its own.
     */
    int cardType = 0;

    /**
     * Created once per fragment instance with a reference back to it, so every sim query from the
     * SIM entry reuses the same callback object.
     */
    Callback<ReSimNoInfo> simNoCallback = new SimReplaceCallback(this);
    Callback<AutoRecallInfo> autoRecallCallback = new ServiceAutoRecallCallback(this);

    @Override
    protected View createContentView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout parameters are not resolved against any
        // container here.
        return inflater.inflate(R.layout.fragment_service, null);
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
        // Both requests are skipped entirely for a logged-out user, so the entry flags keep
        // whatever values the current user already has.
        if (SnailMobileOpenApp.getCurrentUser().isLogin) {
            // The user's card type is passed as stored on the user object, not the int fallback
            // from initParams.
            ApiClient.getServiceApi().getCardFunction(SnailMobileOpenApp.getCurrentUser().cardType, new BalanceLoader(this, activity));
            AutoRecallApi.getRecallInfo(autoRecallCallback);

        }
    }

    @Override
    protected void initParams() {
        PreferenceStore ps = new PreferenceStore(activity);
        // An empty or missing preference leaves cardType at 0; a stored value such as "3" becomes
        // 3, and text that is not a number makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(ps.getString("cardType"))) {
            cardType = Integer.parseInt(ps.getString("cardType"));
        }
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        // Fixes the title bar for this tab: title set, title taps disabled and the right-hand
        // control hidden.
        titleBar.setTitleText("服务");
        titleBar.disableTitleClick();
        titleBar.setRightVisibility(View.GONE);
    }

    @Override
    protected void initListeners() {
        // Starts on the query tab by checking its button.
        btn_query.setChecked(true);
    }

    /**
     * Each entry's row and its companion view share one flag, so they always appear or disappear
     * together.
     */
    final void updateServiceVisibility() {
        // Returns without touching any view once the fragment is destroyed or no longer attached
        // to an activity.
        if (isFragmentDestroyed() || getActivity() == null) return;
        // The 4G entry is the inverse of the others: it shows when is4g is "0". For example "0"
        // gives VISIBLE, while "1" or a null value gives GONE, since equals on the literal copes
        // with null.
        boolean bol = "0".equals(SnailMobileOpenApp.getCurrentUser().is4g);
        v_4g.setVisibility(bol ? View.VISIBLE : View.GONE);
        layout_4g.setVisibility(bol ? View.VISIBLE : View.GONE);

        // The remaining entries show only when their flag is exactly "1"; "0", an empty string or
        // null all hide them.
        bol = "1".equals(SnailMobileOpenApp.getCurrentUser().isupgradeAll);
        v_xuyue.setVisibility(bol ? View.VISIBLE : View.GONE);
        layout_xuyue.setVisibility(bol ? View.VISIBLE : View.GONE);

        bol = "1".equals(SnailMobileOpenApp.getCurrentUser().isautoreCall);
        v_laidianxianshi.setVisibility(bol ? View.VISIBLE : View.GONE);
        layout_laidianxianshi.setVisibility(bol ? View.VISIBLE : View.GONE);

        bol = "1".equals(SnailMobileOpenApp.getCurrentUser().ordergoods);
        v_goumaizifeibao.setVisibility(bol ? View.VISIBLE : View.GONE);
        layout_goumaizifeibao.setVisibility(bol ? View.VISIBLE : View.GONE);

        bol = "1".equals(SnailMobileOpenApp.getCurrentUser().receivePackage);
        v_mianfeilingbao.setVisibility(bol ? View.VISIBLE : View.GONE);
        layout_mianfeilingbao.setVisibility(bol ? View.VISIBLE : View.GONE);

        bol = "1".equals(SnailMobileOpenApp.getCurrentUser().voiceFlowChange);
        v_huzhuan.setVisibility(bol ? View.VISIBLE : View.GONE);
        layout_huzhuan.setVisibility(bol ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initRequest() {
        // Every entry row sends its taps to onClick in this fragment, which dispatches on the view
        // id.
        layout_4g.setOnClickListener(this);
        layout_xuyue.setOnClickListener(this);
        layout_guojiyewu.setOnClickListener(this);
        layout_laidianxianshi.setOnClickListener(this);
        layout_goumaizifeibao.setOnClickListener(this);
        layout_mianfeilingbao.setOnClickListener(this);
        layout_huzhuan.setOnClickListener(this);
        layout_buhuanka.setOnClickListener(this);
        layout_fapiao.setOnClickListener(this);

        layout_chahuafei.setOnClickListener(this);
        layout_chazhangdan.setOnClickListener(this);
        layout_chaxiangdan.setOnClickListener(this);
        layout_goumaijilu.setOnClickListener(this);
        layout_lingbaojilu.setOnClickListener(this);

        // Tab switching between the two lists is handled by a listener that holds this fragment.
        radioGroup.setOnCheckedChangeListener(new ServiceTabCheckListener(this));
    }

    /**
     * Writes nothing to outState and does not call through to the superclass.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Ids not listed here fall through and do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_4g:
                MobclickAgent.onEvent(getActivity(), "shengji4G");
                LoginManager.getInstance().openPage(activity,"/international/4G.html","升级4g");
                break;
            case R.id.layout_xuyue:
                // Logged-in users go straight to the page; otherwise the entry's own listener is
                // registered before login starts, so each entry installs a different listener
                // object.
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    openBusinessChange();
                } else {
                    LoginManager.getInstance().setListener(new ServiceBindCallback(this));
                    requireLogin();
                }
                break;
            case R.id.layout_guojiyewu:
                LoginManager.getInstance().openPage(activity,"/international/international.html","国际业务");
                break;
            case R.id.layout_laidianxianshi:
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    openAutoShowCall();
                } else {
                    LoginManager.getInstance().setListener(new ServiceAttachCallback(this));
                    requireLogin();
                }
                break;
            case R.id.layout_goumaizifeibao:
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    openPackageBuy();
                } else {
                    LoginManager.getInstance().setListener(new ServiceLoginCallback(this));
                    requireLogin();
                }
                break;
            case R.id.layout_mianfeilingbao:
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    openFreePackage();
                } else {
                    LoginManager.getInstance().setListener(new ServiceFlowCallback(this));
                    requireLogin();
                }
                break;
            case R.id.layout_huzhuan:
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    openVoiceTransform();
                } else {
                    LoginManager.getInstance().setListener(new ServiceVoiceTransformCallback(this));
                    requireLogin();
                }
                break;
            // The tap is counted before the login check, so it is logged even when the user is
            // sent to login.
            case R.id.layout_buhuanka:
                MobclickAgent.onEvent(getActivity(), "buhuanka");
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    // Instead of opening a page, this asks for the sim information by phone, with
                    // the outcome handled by simNoCallback.
                    ReSimNoApi.queryByPhone(simNoCallback);
                } else {
                    LoginManager.getInstance().setListener(new ServiceCleanupCallback(this));
                    requireLogin();
                }
                break;
            case R.id.layout_fapiao:
                MobclickAgent.onEvent(getActivity(), "fapiao");
                LoginManager.getInstance().openPage(activity,"/mobile/bill_1.html","我要发票");
                break;
            case R.id.layout_chahuafei:
                MobclickAgent.onEvent(getActivity(), "chahuafei");
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    // Opens a native activity directly rather than a web page.
                    activity.startActivity(new Intent(getActivity(), BalanceQueryActivity.class));
                } else {
                    LoginManager.getInstance().setListener(new OpenBalanceQueryCallback(this));
                    requireLogin();
                }
                break;
            // Both the bill entry and the detail entry open the same page with different titles
            // and record the same event name.
            case R.id.layout_chazhangdan:
                MobclickAgent.onEvent(getActivity(), "chaxiangdan");
                LoginManager.getInstance().openPage(activity,"/mobile/bill_detail.html","查账单");
                break;
            case R.id.layout_chaxiangdan:
                MobclickAgent.onEvent(getActivity(), "chaxiangdan");
                LoginManager.getInstance().openPage(activity,"/mobile/bill_detail.html","查详单");
                break;
            case R.id.layout_goumaijilu:
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    openBuyRecord();
                } else {
                    LoginManager.getInstance().setListener(new ServiceWorkCallback(this));
                    requireLogin();
                }
                break;
            case R.id.layout_lingbaojilu:
                if (SnailMobileOpenApp.getCurrentUser().isLogin) {
                    openGetPkgRecord();
                } else {
                    LoginManager.getInstance().setListener(new ServiceSyncCallback(this));
                    requireLogin();
                }
                break;
        }
    }

    /**
     * Shows a please-login message, wipes the stored login state and user, then opens login.
     * Callers set their listener on LoginManager before calling this.
     */
    private void requireLogin() {
        ToastUtil.show(R.string.str_please_login);
        SnailMobileOpenApp.clearLoginState();
        SnailMobileOpenApp.resetUser();
        LoginManager.getInstance().login(activity);
    }

    /**
     * An IllegalStateException while starting the activity is swallowed, so the tap then does
     * nothing visible.
     */
    final void openBuyRecord() {
        MobclickAgent.onEvent(getActivity(), "goubaojilu");
        try {
            activity.startActivity(new Intent(activity, BuyRecordActivity.class));
        } catch (IllegalStateException e) {
        }
    }

    //领取记录
    final void openGetPkgRecord() {
        MobclickAgent.onEvent(getActivity(), "lingbaojilu");
        Intent intent = new Intent(activity, GetPkgRecordActivity.class);
        // A missing card type falls back to the one read in initParams. It is passed on as an int extra.
        String type = SnailMobileOpenApp.getCurrentUser().cardType;
        // For example a user card type "2" puts 2; an empty one puts the field value, 0 if
        // preferences held nothing.
        intent.putExtra("cardType", TextUtils.isEmpty(type) ? cardType : Integer.parseInt(type));
        activity.startActivity(intent);
    }

    //语音流量转换
    final void openVoiceTransform() {
        // Every web-page entry below follows the same pattern: record the event name, then open
        // the given path with its title through LoginManager.
        MobclickAgent.onEvent(getActivity(), "huzhuan");
        LoginManager.getInstance().openPage(activity,"/mobile/transform.html","语音流量互转");
    }

    //购买资费包
    final void openPackageBuy() {
        // Reached directly from onClick when logged in; the listener set in the logged-out branch
        // is separate from this method.
        MobclickAgent.onEvent(getActivity(), "maibao");
        LoginManager.getInstance().openPage(activity,"/mobile/pack_buy.html","购买资费包");
    }

    //来电显示
    final void openAutoShowCall() {
        MobclickAgent.onEvent(getActivity(), "laixian");
        LoginManager.getInstance().openPage(activity,"/mobile/auto_showcall.html","来电显示");
    }

    //续约及资费变更
    final void openBusinessChange() {
        MobclickAgent.onEvent(getActivity(), "biangeng");
        LoginManager.getInstance().openPage(activity,"/mobile/business.html","续约及资费变更");
    }

    //免费领包
    final void openFreePackage() {
        MobclickAgent.onEvent(getActivity(), "lingbao");
        LoginManager.getInstance().openPage(activity,"/mobile/free.html","免费领包");
    }
}
