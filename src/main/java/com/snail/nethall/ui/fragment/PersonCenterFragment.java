/*
 * Shows the personal-center screen and switches it between a logged-in and a logged-out layout.
 * onCreateView inflates the layout, binds the view fields, requests the user balance when the
 * stored "isLogin" flag is true, and makes this fragment the click listener for eight views.
 * onResume reads the same flag again and shows either the top layout with the stored phone number
 * and logout button, or the login container. onClick routes taps by view id to the login, settings
 * or about screens, the photo dialog, recharge, or logout. Logout clears the session, resets the
 * API cookie and redraws the login state.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.snail.nethall.R;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.SessionHelper;
import com.snail.nethall.ui.BaseFragment;
import com.snail.nethall.ui.activity.AboutActivity;
import com.snail.nethall.ui.activity.LoginActivity;
import com.snail.nethall.ui.activity.SettingActivity;
import com.snail.nethall.ui.dialog.SeletePhotoDialog;
import com.snail.nethall.view.CornerImageViewCircle;
import com.snail.pay.ActionDispatcher;
import com.snail.pay.Payment;

import retrofit.Callback;

public class PersonCenterFragment extends BaseFragment implements View.OnClickListener {

    static final String className = PersonCenterFragment.class.getName();
    @InjectView(R.id.photo_view)
    CornerImageViewCircle photoView;
    @InjectView(R.id.btn_login)
    TextView mBtnLogin;
    @InjectView(R.id.personal_login_container)
    RelativeLayout mLoginContainer;
    @InjectView(R.id.name_view)
    TextView mName;
    @InjectView(R.id.btn_recharge)
    TextView mBtnRecharge;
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

    private String phone;
    private boolean isLoggedIn;
    /**
     * One callback instance is created together with the fragment and receives this fragment; it
     * is reused for every balance request made from onCreateView.
     */
    Callback<UserBanlance> balanceCallback = new BalanceCallback(this);

    public static PersonCenterFragment newInstance() {
        PersonCenterFragment fragment = new PersonCenterFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.activity_person_center, null);
        // Binding must happen before bindClickListeners and before onResume calls
        // updateLoginState, because both dereference the injected view fields.
        ButterKnife.inject(this, view);

        // 用户已登录则获取用户余额，结果在回调中处理
        PreferenceStore preferenceStore = new PreferenceStore(getActivity());
        // The balance is requested only when the view is created. Coming back from another
        // activity goes through onResume, not onCreateView, so it redraws the layout without
        // requesting the balance again.
        if (preferenceStore.getBoolean("isLogin")) {
            UserApi.getUserBalance(balanceCallback);
        }
        bindClickListeners();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The login flag is re-read every time the fragment resumes, so a login or logout done in
        // LoginActivity or SettingActivity shows up on return.
        updateLoginState();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Toggles three views from one stored flag. For example, with "isLogin" false the top layout
     * and logout button become GONE and the login container becomes VISIBLE; with it true the
     * reverse happens, and the phone number is also refreshed.
     */
    void updateLoginState() {
        //判断用户是否已登录
        PreferenceStore preferenceStore = new PreferenceStore(getActivity());
        isLoggedIn = preferenceStore.getBoolean("isLogin");

        if (isLoggedIn) {
            //  已登录则显示用户信息
            mTopLayout.setVisibility(View.VISIBLE);
            mLoginContainer.setVisibility(View.GONE);

            //刷新手机号
            updatePhoneName();
            mBtnLoginOut.setVisibility(View.VISIBLE);
        } else {
            mTopLayout.setVisibility(View.GONE);
            mLoginContainer.setVisibility(View.VISIBLE);
            mBtnLoginOut.setVisibility(View.GONE);
        }
    }

    /**
     * 显示电话号码
     */
    private void updatePhoneName() {
        //  取 电话号码
        PreferenceStore preferenceStore = new PreferenceStore(getActivity());
        // The stored phone string is kept in a field and shown as the user's name text.
        phone = preferenceStore.getString("phone");
        mName.setText(phone);
    }

    private void bindClickListeners() {

        // Every registered view routes to the single onClick below, which tells them apart by view
        // id.
        mBtnLogin.setOnClickListener(this);
        photoView.setOnClickListener(this);
        mBtnMyFreeCard.setOnClickListener(this);
        mBtnMyGame.setOnClickListener(this);
        mBtnSetting.setOnClickListener(this);
        mBtnAbout.setOnClickListener(this);
        mBtnLoginOut.setOnClickListener(this);
        mBtnRecharge.setOnClickListener(this);

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fields are nulled after the superclass has torn down the view, matching the inject
        // call made in onCreateView.
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.photo_view:
                //  修改头像
                SeletePhotoDialog.newInstance().show(getActivity().getSupportFragmentManager(), "photo");
                break;
            case R.id.btn_recharge:
                openRecharge();
                break;
            case R.id.btn_setting:
                Intent settingIntent = new Intent(getActivity(), SettingActivity.class);
                startActivity(settingIntent);
                break;
            case R.id.btn_about:
                Intent aboutIntent = new Intent(getActivity(), AboutActivity.class);
                startActivity(aboutIntent);
                break;
            case R.id.btn_login_out:
                // The order matters: the session is cleared first so the cookie read back for
                // ApiClient reflects the cleared state, and only then does updateLoginState
                // re-read "isLogin" to redraw the layout.
                SessionHelper.clearSession(getActivity());
                ApiClient.setCookie(SessionHelper.getCookie(getActivity()));
                updateLoginState();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-null result intent is treated as carrying a photo URL under "url_photo", which
        // is loaded into the avatar view.
        if (data != null) {
            String url = data.getStringExtra("url_photo");
            ImageLoader.getInstance().displayImage(url, photoView);
        }
    }


    private void openRecharge() {
        // Opens the Payment activity with a bundle of fixed values and a "snailpay" data URI.
        Intent sIntent = new Intent(getActivity(), Payment.class);

        Bundle myExtras = new Bundle();

        myExtras.putString("gameid", "36");

        //玩家游戏帐号
        myExtras.putString("account", "sample_player");

        //最低充值金额
        myExtras.putInt("leastCharge", 0);

        //是否开启数据校验
        myExtras.putString("extraChecking", "1");

        //屏幕方向
        myExtras.putInt("orientation", 0);

        sIntent.putExtras(myExtras);
        sIntent.setData(Uri.parse("snailpay"));

        // The listener is set before the payment screen starts, so its result goes to a new
        // PaymentResultCallback bound to this fragment. Each recharge tap replaces the previous
        // listener.
        ActionDispatcher.setListener(new PaymentResultCallback(this));

        startActivity(sIntent);
    }
}
