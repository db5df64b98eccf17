/*
 * Shows the password settings screen. One row opens the billing flow for changing the login
 * password, and a gesture password switch has a checkbox that mirrors whether a non-empty value is
 * stored in preferences under the current user's phone plus "_gesture_password". The checkbox
 * state decides whether the modify and forget gesture rows are shown. Results that come back with
 * REQUEST_CLOSE_GESTURE or REQUEST_OPEN_GESTURE update the checkbox, the rows and the stored value
 * together through applyGestureState.
 */
package com.snail.nethall.module.passwordManage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.snail.billing.BillingCallback;
import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.module.gesturePassword.GesturePswForgetActivity;
import com.snail.nethall.module.gesturePassword.GesturePswSetupActivity;
import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.util.PreferencesUtil;
import com.umeng.analytics.MobclickAgent;

public class PasswordMgmtActivity extends BaseActivityWithTitleBar implements View.OnClickListener {

	@InjectView(R.id.layout_modify_psw)
	RelativeLayout layoutModifyPsw;
	@InjectView(R.id.checkbox)
	CheckBox checkbox;
	@InjectView(R.id.layout_modify_gesture_psw)
	RelativeLayout layoutModifyGesturePsw;
	@InjectView(R.id.layout_forget_gesture_psw)
	RelativeLayout layoutForgetGesturePsw;
	@InjectView(R.id.layout_gesture_psw_switch)
	RelativeLayout layoutGesturePswSwitch;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.initActivity(savedInstanceState, R.layout.activity_password_management);
	}

	protected void setupTitleBar() {
		titleBar.setTitleText("密码管理");
		titleBar.setOnTitleClickListener(new TitleClickListener(this));
	}

	@Override
	protected void initParams() {

	}

	@Override
	protected void initWidgets() {
		setupTitleBar();
		refreshGestureState();
	}

	protected void refreshGestureState() {
		// An empty or missing stored value means no gesture password, so the box is unchecked; any
		// non-empty string checks it.
		checkbox.setChecked(!TextUtils.isEmpty(PreferencesUtil.getInstance().getString(SnailMobileOpenApp.getCurrentUser().phone + "_gesture_password")));
		updateGestureLayout(checkbox.isChecked());
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initListeners() {
		layoutModifyPsw.setOnClickListener(this);
		layoutGesturePswSwitch.setOnClickListener(this);
		// The switch row has no logic of its own. It only flips the checkbox (see onClick), so all
		// switch handling goes through checkedChangeListener.
		checkbox.setOnCheckedChangeListener(checkedChangeListener);
	}

	@Override
	protected void initRequest() {

	}

	private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CheckedChangeListener(this);

	/**
	 * 显示或隐藏修改手势密码和忘记手势密码的入口
	 */
	private void updateGestureLayout(boolean state) {
		// The rows get their click listener only when they are shown. Hiding them with GONE also
		// keeps them from being tapped.
		if (state) {
			layoutModifyGesturePsw.setVisibility(View.VISIBLE);
			layoutForgetGesturePsw.setVisibility(View.VISIBLE);
			layoutModifyGesturePsw.setOnClickListener(this);
			layoutForgetGesturePsw.setOnClickListener(this);
		} else {
			layoutModifyGesturePsw.setVisibility(View.GONE);
			layoutForgetGesturePsw.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.layout_modify_psw://修改登陆密码
				MobclickAgent.onEvent(activity, "xiugaimima");
				if (SnailMobileOpenApp.getCurrentUser().isLogin) {
					BillingCallback bc = new BillingCallback();
					bc.addAction("action.modify.pwd", new ModifyPwdCallback(this));
					BillingService.modifyPwd(activity, "37", null, bc);
				} else {
					LoginManager.getInstance().login(activity);
				}
				break;
			case R.id.layout_gesture_psw_switch://手势密码开关
				MobclickAgent.onEvent(activity, "kaiguanshoushimima");
				// Flipping the box fires checkedChangeListener, just as a direct tap on the box
				// would.
				checkbox.setChecked(!checkbox.isChecked());
				break;
			case R.id.layout_modify_gesture_psw://修改手势密码
				MobclickAgent.onEvent(activity, "xiugaishoushimima");
				// The listener is set before the login check, so it is already registered if the
				// login flow has to run first.
				LoginManager.getInstance().setListener(new GestureSetupCallback(this));
				if (SnailMobileOpenApp.getCurrentUser().isLogin) {
					openGestureSetup();
				} else {
					LoginManager.getInstance().login(activity);
				}
				break;
			case R.id.layout_forget_gesture_psw://忘记手势密码
				MobclickAgent.onEvent(activity, "wangjishoushimima");
				LoginManager.getInstance().setListener(new ForgetGestureCallback(this));
				if (SnailMobileOpenApp.getCurrentUser().isLogin) {
					startActivity(new Intent(activity, GesturePswForgetActivity.class));
				} else {
					LoginManager.getInstance().login(activity);
				}
				break;
		}
	}

	/**
	 * 打开手势密码设置界面
	 */
    final void openGestureSetup() {
        MobclickAgent.onEvent(activity, "shezhishoushimima");
		Intent intent = new Intent(activity, GesturePswSetupActivity.class);
        // The setup screen is started with startActivity and not for a result, so its return does
        // not pass through onActivityResult here.
        intent.putExtra("step", GesturePswSetupActivity.STEP_VERIFY);
        intent.putExtra("type", 1);
        startActivity(intent);
	}

	/**
	 * Request codes whose results onActivityResult turns into the gesture state.
	 */
	public static final int REQUEST_CLOSE_GESTURE = 1;
	public static final int REQUEST_OPEN_GESTURE = 2;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Worked cases: a confirmed close (OK, 1) unchecks the box and empties the stored value. A
		// cancelled close (CANCELED, 1) checks the box again. A confirmed open (OK, 2) checks it.
		// A cancelled open (CANCELED, 2) unchecks it and empties the stored value, so
		// refreshGestureState later reads it as off. Any other result code changes nothing.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CLOSE_GESTURE) {
				applyGestureState(false);
				PreferencesUtil.getInstance().putString(SnailMobileOpenApp.getCurrentUser().phone + "_gesture_password", "");
			}
			if (requestCode == REQUEST_OPEN_GESTURE) {
				applyGestureState(true);
			}
		}
		if (resultCode == RESULT_CANCELED) {
			if (requestCode == REQUEST_CLOSE_GESTURE) {
				applyGestureState(true);
			}
			if (requestCode == REQUEST_OPEN_GESTURE) {
				applyGestureState(false);
                PreferencesUtil.getInstance().putString(SnailMobileOpenApp.getCurrentUser().phone + "_gesture_password", "");
			}
		}
	}

	private void applyGestureState(boolean state) {
		// The listener is removed while the box is set, so this programmatic change does not run
		// checkedChangeListener again. It is restored afterwards for later taps.
		checkbox.setOnCheckedChangeListener(null);
		checkbox.setChecked(state);
		updateGestureLayout(state);
		checkbox.setOnCheckedChangeListener(checkedChangeListener);
	}
}
