/*
 * Default names for the forget-password screen. Several strings repeat the ones BaseLoginLayout
 * uses: login_edit_pass, login_linear_deletpass, login_linear_deletpass2 and login_linear_signin.
 * Here they name the account input, the clear buttons and the submit button.
 */
package com.snail.billing.page.id.imp;

import com.snail.billing.page.id.IForgetPwdLayout;

/**
 * 忘记密码界面布局
 */
public class BaseForgetPwdLayout implements IForgetPwdLayout {
    @Override
	public String layout() {
	    return "activity_findpassword";
	}

	@Override
	public String inputAccount() {
	    return "login_edit_pass";
	}

	@Override
	public String inputCaptcha() {
	    // The captcha input is looked up under login_edit_email, not under a captcha-named view.
	    return "login_edit_email";
	}

	@Override
	public String inputNewPwd1() {
	    // Both new-password inputs come from the login_edit_pass2 family, and the second adds the
	    // suffix "re". Their clear buttons at buttonClearNewPwd1 and buttonClearNewPwd2 follow the
	    // same pattern.
	    return "login_edit_pass2";
	}

	@Override
	public String inputNewPwd2() {
	    return "login_edit_pass2re";
	}

	@Override
	public String buttonBack() {
	    return "titleback_linear_back";
	}

	@Override
	public String buttonClearAccount() {
	    return "login_linear_deletpass";
	}

	@Override
	public String buttonClearNewPwd1() {
	    return "login_linear_deletpass2";
	}

	@Override
	public String buttonClearNewPwd2() {
	    return "login_linear_deletpass2re";
	}

	@Override
	public String buttonSendCaptcha() {
	    // The send-captcha control is tv_code, the one button here without a linear-style name.
	    return "tv_code";
	}

	@Override
	public String buttonForgetPwd() {
	    return "login_linear_signin";
	}

	/**
	 * The methods are declared in the order 4, 2, 3, 1, and each returns the fogetpass_isfouce
	 * name with its own number.
	 */
	@Override
	public String isfouce4() {
		return "fogetpass_isfouce4";
	}
	@Override
	public String isfouce2() {
		return "fogetpass_isfouce2";
	}
	@Override
	public String isfouce3() {
		return "fogetpass_isfouce3";
	}
	@Override
	public String isfouce1() {
		return "fogetpass_isfouce1";
	}
}
