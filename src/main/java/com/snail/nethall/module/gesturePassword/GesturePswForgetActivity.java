/*
 * Screen where a user who forgot the gesture pattern re-enters the account password. The generated
 * injector fills the two views. PasswordWatcher observes the text, and the commit button passes it
 * through ForgetCommitClickListener to verifyPassword. VerifyPasswordCallback receives the server
 * reply. The base class is given this screen's layout through initActivity.
 */
package com.snail.nethall.module.gesturePassword;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.api.LoginApi;
import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.prefs.Md5Util;

public class GesturePswForgetActivity extends BaseActivityWithTitleBar {

    @InjectView(R.id.edt_password)
    EditText edtPassword;
    @InjectView(R.id.btn_commit)
    TextView btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initActivity(savedInstanceState, R.layout.activity_forget_gesture_psw);
    }

    protected void initTitleBar() {
        titleBar.setTitleText("忘记手势密码");
        // Title bar clicks go to ForgetTitleClickListener, which keeps a reference to this
        // activity.
        titleBar.setOnTitleClickListener(new ForgetTitleClickListener(this));
    }

    @Override
    protected void initWidgets() {
        initTitleBar();

    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initListeners() {
        // Both listeners keep this activity and read its injected fields when they fire, so
        // edtPassword and btnCommit must already be bound by then.
        edtPassword.addTextChangedListener(new PasswordWatcher(this));

        btnCommit.setOnClickListener(new ForgetCommitClickListener(this));
    }

    /**
     * The typed text is passed through Md5Util.md5 before it goes to the service.
     * VerifyPasswordCallback handles the reply.
     */
    final void verifyPassword(String password) {
        LoginApi.checkPassword(Md5Util.md5(password), new VerifyPasswordCallback(this));
    }

    @Override
    protected void initRequest() {
    }

}
