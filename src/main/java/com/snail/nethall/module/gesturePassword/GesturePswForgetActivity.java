package com.snail.nethall.module.gesturePassword;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.snail.nethall.R;
import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.http.ApiService;
import com.snail.nethall.http.RxSchedulers;
import com.snail.nethall.util.PasswordEncoder;

/**
 * Asks for the account password after a forgotten gesture and sends it to checkPassword.
 */
public class GesturePswForgetActivity extends BaseActivity {

    @InjectView(R.id.edt_password)
    EditText edtPassword;
    @InjectView(R.id.btn_commit)
    TextView btnCommit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setContentLayout(savedInstanceState, R.layout.activity_forget_gesture_psw);
    }

    @Override
    protected void initTitleBar() {
        titleBar.setTitleText("忘记手势密码");
        titleBar.setOnTitleClickListener(new ForgetTitleClickListener(this));
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void readIntent() {

    }

    @Override
    protected void initExtras(Bundle bundle) {

    }

    @Override
    protected void bindListeners() {
        edtPassword.addTextChangedListener(new PasswordWatcher(this));

        btnCommit.setOnClickListener(new GesturePswForgetActivity$3(this));
    }

    /**
     * The typed text is passed through PasswordEncoder.encode before it goes to the service.
     * VerifyPasswordCallback handles the reply.
     */
    final void verifyPassword(String password) {
        addSubscription(ApiService.getService().checkPassword(PasswordEncoder.encode(password))
                .a(RxSchedulers.applySchedulers())
                .b(new VerifyPasswordCallback(this)));
    }

}
