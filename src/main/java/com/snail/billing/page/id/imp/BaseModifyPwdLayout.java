/*
 * Default change-password names. The old password reuses login_edit_pass, and the submit button is
 * setting_linear_submit rather than the login_linear_signin used by the other screens.
 */
package com.snail.billing.page.id.imp;

import com.snail.billing.page.id.IModifyPwdLayout;

public class BaseModifyPwdLayout implements IModifyPwdLayout {
	@Override
	public String layout() {
		return "activity_changepass";
	}

	@Override
	public String inputOldPwd() {
		return "login_edit_pass";
	}

	/**
	 * The inputs are numbered pass, pass1, pass2, while their clear buttons are deletpass,
	 * deletpass2, deletpass3. The clear-button numbers therefore run one ahead from the second
	 * field on.
	 */
	@Override
	public String inputNewPwd1() {
		return "login_edit_pass1";
	}

	@Override
	public String inputNewPwd2() {
		return "login_edit_pass2";
	}

	@Override
	public String buttonBack() {
		return "titleback_linear_back";
	}

	@Override
	public String buttonClearOldPwd() {
		return "login_linear_deletpass";
	}

	@Override
	public String buttonClearNewPwd1() {
		return "login_linear_deletpass2";
	}

	@Override
	public String buttonClearNewPwd2() {
		return "login_linear_deletpass3";
	}

	@Override
	public String buttonModifyPwd() {
		return "setting_linear_submit";
	}

	@Override
	public String isfouce_pwd() {
		return "snailview_isfouce_pwd";
	}

	@Override
	public String isfouce_pwd1() {
		return "snailview_isfouce_pwd1";
	}

	@Override
	public String isfouce_pwd2() {
		return "snailview_isfouce_pwd2";
	}

}
