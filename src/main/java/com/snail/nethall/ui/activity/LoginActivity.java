/*
 * Login screen. The login button reads the user name and password, shows a toast if either is
 * empty, and otherwise calls LoginApi.login with loginCallback. The forgot-password button calls
 * BillingService.forgetPwd. The activity is itself the click and focus listener, and focus changes
 * swap the divider image under each input. bindListeners must run after ButterKnife.inject,
 * because it dereferences the injected fields.
 */
package com.snail.nethall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.LoginApi;
import com.snail.nethall.model.UserInfo;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.BaseActivity;

import retrofit.Callback;

public class LoginActivity extends BaseActivity implements View.OnClickListener,
        View.OnFocusChangeListener {
    static final String TAG = LoginActivity.class.getName();

    @InjectView(R.id.edit_user)
    EditText mEditUser;
    @InjectView(R.id.edit_pwd)
    EditText mEditPwd;
    @InjectView(R.id.btn_forget_pwd)
    TextView mBtnForgetPwd;
    @InjectView(R.id.btn_login)
    TextView mBtnLogin;
    @InjectView(R.id.login_diver)
    ImageView loginDiver;
    @InjectView(R.id.pwd_diver)
    ImageView pwdDiver;
    
    private SnailMobileOpenApp app;
    private String username;
    private String password;
    
    /**
     * Built with this activity during field initialisation. The same callback serves every login
     * attempt.
     */
    Callback<UserInfo> loginCallback = new LoginCallback(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_login);
        
        ButterKnife.inject(this);

        // actionBar comes from the base class and can be null, hence the check.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        app = (SnailMobileOpenApp) getApplication();

        bindListeners();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.logInfo(TAG, "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.logInfo(TAG, "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.logInfo(TAG, "onDestroy");
    }
    
    private void bindListeners() {
        mEditUser.setOnFocusChangeListener(this);
        mEditPwd.setOnFocusChangeListener(this);
        
        mBtnLogin.setOnClickListener(this);
        mBtnForgetPwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_forget_pwd:
             	BillingService.forgetPwd(this);
                break;
            case R.id.btn_login:
           		// The values are stored in fields on each press. TextUtils.isEmpty rejects only
           		// empty text, so a password made of spaces is still sent.
           		username = mEditUser.getText().toString();
	           	password = mEditPwd.getText().toString();
             	if(TextUtils.isEmpty(username) || TextUtils.isEmpty(password)) {
             		ToastUtil.show(R.string.str_user_or_pwd_is_not_empty);
             	}else {
             		LoginApi.login(username, password, loginCallback);
               }
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the two inputs have this listener. Their dividers switch between the focused and
        // unfocused images.
        switch (v.getId()) {
            case R.id.edit_user:
                updateDivider(loginDiver, hasFocus);
                break;
            case R.id.edit_pwd:
                updateDivider(pwdDiver, hasFocus);
                break;
        }
    }

    private void updateDivider(ImageView view, boolean hasFocus) {
        // Keeps a missing divider from causing a crash when focus changes.
        if (view != null) {
            if (hasFocus)
                view.setImageResource(R.mipmap.diver_input);
            else
                view.setImageResource(R.mipmap.diver_not_input);
        }
    }
}
