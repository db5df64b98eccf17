/*
 * Lets the current account change its password. onCreate binds the layout's three inputs, their
 * clear buttons, focus markers and the back and submit buttons, and onClick validates the fields
 * before calling requestModifyPwd. The checked passwords sit in oldPwd and newPwd, which
 * ModifyPwdRequestListener reads to build the ModifyPwdSession it stores back into
 * modifyPwdSession. BillingHttpApp reports to onHttpResult, which acts only on that stored
 * session; on code 1 it saves the new password to the account, steps back a page and reports
 * success through the billing callback. Leaving through back reports code 0.
 */
package com.snail.billing.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.snail.billing.DataCache;
import com.snail.billing.data.Account;
import com.snail.billing.data.AccountManager;
import com.snail.billing.net.BillingHttpApp;
import com.snail.billing.page.id.LayoutManager;
import com.snail.billing.session.ModifyPwdSession;
import com.snail.billing.util.AccountCaptcha;
import com.cyrorel.net.HttpResult;
import com.cyrorel.net.HttpSession;
import com.cyrorel.net.OnHttpResultListener;
import com.cyrorel.os.Page;
import com.cyrorel.util.AlertUtil;
import com.cyrorel.util.ResUtil;

public class ModifyPwdPage extends Page implements View.OnClickListener,
		OnHttpResultListener {
	private View buttonBack;
	private EditText oldPwdInput;
	private EditText newPwdInput;
	private EditText confirmPwdInput;
	private View clearOldPwdButton;
	private View clearNewPwdButton;
	private View clearConfirmPwdButton;
	private View modifyPwdButton;

	@Override
	public int createLayoutId() {
		return ResUtil.getLayoutId(LayoutManager.getModifyPwdLayout().layout());
	}

	/**
	 * Package-private so the three focus listener classes can recolor them.
	 */
	View oldPwdFocusView;
	View newPwdFocusView;
	View confirmPwdFocusView;

	/**
	 * Every view must be bound here before any click or focus event, because the handlers use
	 * these fields directly.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		oldPwdFocusView = this
				.findViewById(ResUtil.getViewId(LayoutManager
						.getModifyPwdLayout().isfouce_pwd()));
		newPwdFocusView = this
				.findViewById(ResUtil.getViewId(LayoutManager
						.getModifyPwdLayout().isfouce_pwd1()));
		confirmPwdFocusView = this
				.findViewById(ResUtil.getViewId(LayoutManager
						.getModifyPwdLayout().isfouce_pwd2()));
		buttonBack = this.findViewById(ResUtil.getViewId(LayoutManager
				.getModifyPwdLayout().buttonBack()));
		oldPwdInput = (EditText) this.findViewById(ResUtil
				.getViewId(LayoutManager.getModifyPwdLayout().inputOldPwd()));
		newPwdInput = (EditText) this
				.findViewById(ResUtil.getViewId(LayoutManager
						.getModifyPwdLayout().inputNewPwd1()));
		confirmPwdInput = (EditText) this.findViewById(ResUtil
				.getViewId(LayoutManager.getModifyPwdLayout().inputNewPwd2()));
		clearOldPwdButton = this.findViewById(ResUtil.getViewId(LayoutManager
				.getModifyPwdLayout().buttonClearOldPwd()));
		clearNewPwdButton = this.findViewById(ResUtil.getViewId(LayoutManager
				.getModifyPwdLayout().buttonClearNewPwd1()));
		clearConfirmPwdButton = this.findViewById(ResUtil
				.getViewId(LayoutManager.getModifyPwdLayout()
						.buttonClearNewPwd2()));
		modifyPwdButton = this.findViewById(ResUtil.getViewId(LayoutManager
				.getModifyPwdLayout().buttonModifyPwd()));

		// A single onClick serves all five buttons by comparing the clicked view with each field.
		buttonBack.setOnClickListener(this);
		clearOldPwdButton.setOnClickListener(this);
		clearNewPwdButton.setOnClickListener(this);
		clearConfirmPwdButton.setOnClickListener(this);
		modifyPwdButton.setOnClickListener(this);

		oldPwdInput.setOnFocusChangeListener(new ModifyPwdOldFocusListener(
				this));
		newPwdInput.setOnFocusChangeListener(new ModifyPwdNewFocusListener(
				this));
		confirmPwdInput
				.setOnFocusChangeListener(new ModifyPwdConfirmFocusListener(
						this));

	}

	/**
	 * After the base class handles back, reports code 0 for "action.modify.pwd" with no data; the
	 * back button also routes here.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		DataCache.getInstance().importParams.billingCallback.onCallback(
				0, "action.modify.pwd",
				null);
	}

	@Override
	public void onClick(View view) {
		if (view.equals(buttonBack)) {
			onBackPressed();
		} else if (view.equals(clearOldPwdButton)) {
			oldPwdInput.setText("");
		} else if (view.equals(clearNewPwdButton)) {
			newPwdInput.setText("");
		} else if (view.equals(clearConfirmPwdButton)) {
			confirmPwdInput.setText("");
		} else if (view.equals(modifyPwdButton)) {
			// oldPwd and newPwd go into fields rather than locals because ModifyPwdRequestListener
			// reads them when building the session. Checks run in a fixed order: all three
			// non-empty, then each 6 to 20 characters, then a current account, then
			// AccountCaptcha's check, then new differing from old. The empty and length checks
			// alert and focus the failing field.
			oldPwd = oldPwdInput.getText().toString();
			if (TextUtils.isEmpty(oldPwd)) {
				AlertUtil
						.show(getContext(), ResUtil
								.getString("cyrorel_modify_pwd_input_old_pwd"));
				oldPwdInput.requestFocus();
				return;
			}
			newPwd = newPwdInput.getText().toString();
			if (TextUtils.isEmpty(newPwd)) {
				AlertUtil
						.show(getContext(), ResUtil
								.getString("cyrorel_modify_pwd_input_new_pwd1"));
				newPwdInput.requestFocus();
				return;
			}
			String confirmPwd = confirmPwdInput.getText().toString();
			if (TextUtils.isEmpty(confirmPwd)) {
				AlertUtil
						.show(getContext(), ResUtil
								.getString("cyrorel_modify_pwd_input_new_pwd2"));
				confirmPwdInput.requestFocus();
				return;
			}

			// Counted in chars: 5 fails, 6 and 20 pass, 21 fails. All three fields share one
			// message.
			if (oldPwd.length() < 6 || oldPwd.length() > 20) {
				AlertUtil.show(getContext(),
						ResUtil.getString("cyrorel_pwd_validate1"));
				oldPwdInput.requestFocus();
				return;
			}

			if (newPwd.length() < 6 || newPwd.length() > 20) {
				AlertUtil.show(getContext(),
						ResUtil.getString("cyrorel_pwd_validate1"));
				newPwdInput.requestFocus();
				return;
			}

			if (confirmPwd.length() < 6 || confirmPwd.length() > 20) {
				AlertUtil.show(getContext(),
						ResUtil.getString("cyrorel_pwd_validate1"));
				confirmPwdInput.requestFocus();
				return;
			}

			// With no current account the click does nothing, and this guard keeps the next call's
			// getAccount from running on null.
			if (AccountManager.getCurrentAccount() == null) {
				return;
			}

			// Receives the account name with the new and confirmed passwords; on false this method
			// returns without an alert of its own.
			if (!AccountCaptcha.validatePwd(
					getContext(),
					AccountManager.getCurrentAccount().getAccount(), newPwd,
					confirmPwd)) {
				return;
			}

			// String.equals is case-sensitive, so old "Abc123" and new "abc123" count as a change.
			if (newPwd.equals(oldPwd)) {
				AlertUtil.show(getContext(),
						ResUtil.getString("cyrorel_pwd_validate6"));
				return;
			}
			requestModifyPwd();
		}
	}

	String oldPwd;
	String newPwd;
	ModifyPwdSession modifyPwdSession;

	/**
	 * Builds a new BillingHttpApp on each submit. The sessions come from ModifyPwdRequestListener,
	 * which reads oldPwd and newPwd when BillingHttpApp asks for them.
	 */
	private void requestModifyPwd() {
		BillingHttpApp billingHttpApp = new BillingHttpApp(getContext(),
				new ModifyPwdRequestListener(this));
		billingHttpApp.setOnHttpResultListener(this);
		billingHttpApp.request();
	}

	@Override
	public void onHttpResult(HttpResult httpResult) {
		// Failed results and results for any other session are dropped with no message.
		if (httpResult.isSucceed()) {
			HttpSession httpSession = httpResult.getHttpSession();
			if (httpSession.equals(modifyPwdSession)) {
				String responseData = (String) httpSession.getResponseData();
				ModifyPwdSession.JsonData jsonData = new ModifyPwdSession.JsonData(
						responseData);
				// Code 1 means success. The account is updated through setCurrentAccount and
				// setAccount before backward() and the callback. The callback data is the account
				// name followed by the new password.
				if (jsonData.getCode() == 1) {
					Account account = AccountManager.getCurrentAccount();
					account.setPwd(newPwd);
					AccountManager.setCurrentAccount(account);
					AccountManager.setAccount(account);
					getPageManager().backward();

					String[] result = new String[] { account.getAccount(),
							newPwd };
					DataCache.getInstance().importParams.billingCallback
							.onCallback(1,
									"action.modify.pwd", result);
				} else {
					// Shows the error message when it is non-empty (TextUtils.isEmpty also covers
					// null), otherwise falls back to getMessage.
					if (!TextUtils.isEmpty(jsonData.getErrorMsg())) {
						Toast.makeText(this.getContext(),
								jsonData.getErrorMsg(), Toast.LENGTH_SHORT)
								.show();
					} else {
						Toast.makeText(this.getContext(),
								jsonData.getMessage(), Toast.LENGTH_SHORT)
								.show();
					}
				}
			}
		}
	}
}
