/*
 * Collects an account and password and hands them to the host through the billing callback held in
 * DataCache, also keeping a copy as DataCache.dialogAccount. Saved accounts from AccountManager
 * prefill the account field on resume and fill a drop-down list that is built lazily into a
 * PopupWindow. Picking an entry makes it the current account, and the delete button on each entry
 * removes it after confirmation. The popup rows, the adapter's map list and AccountManager's list
 * are indexed by the same position, so they must stay in the same order.
 */
package com.snail.billing.page;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;

import com.snail.billing.Billing;
import com.snail.billing.DataCache;
import com.snail.billing.data.Account;
import com.snail.billing.data.AccountManager;
import com.snail.billing.page.id.LayoutManager;
import com.cyrorel.os.Page;
import com.cyrorel.util.AlertUtil;
import com.cyrorel.util.ResUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 登入页面。
 * 
 */
public class LoginPage extends Page implements View.OnClickListener, AdapterView.OnItemClickListener {

	/**
	 * 当前界面的所有控件
	 */
	View buttonLogin;
	View buttonPopup;

	EditText accountInput;

	View focusAccountMarker;
	View focusPwdMarker;

	/**
	 * Values captured at the moment the login button is pressed.
	 */
	String account;
	String pwd;

	private EditText pwdInput;
	private View buttonClearAccount;
	private View buttonClearPwd;
	private View buttonForgetPwd;
	private View viewPopupAnchor;
	View viewPopupInvisible;

	private View buttonBack;

	private PopupWindow popupWindow;

	/**
	 * Set once the popup window, list and adapter have been built; later opens only refresh the
	 * adapter.
	 */
	private boolean popupCreated;
	private int popupWidth;
	private ListView popupList;
	SimpleAdapter popupAdapter;
	/**
	 * The same list object backs popupAdapter, so it is refilled in place rather than replaced.
	 */
	List<Map<String, String>> accountMaps;

	@Override
	public int createLayoutId() {
		return ResUtil.getLayoutId(LayoutManager.getLoginLayout().layout());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Asks the window to show the soft keyboard whenever this page is shown.
		this.getPageManager().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

		buttonBack = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().buttonBack()));
		buttonBack.setOnClickListener(this);

		focusPwdMarker = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().isfoucepwd()));
		focusAccountMarker = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().isfouceAccount()));

		/**
		 * 初始化控件信息
		 */
		accountInput = (EditText) findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().inputAccount()));
		accountInput.setOnFocusChangeListener(new LoginAccountFocusListener(this));
		pwdInput = (EditText) findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().inputPwd()));
		pwdInput.setOnFocusChangeListener(new LoginPwdFocusListener(this));
		buttonClearAccount = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().buttonClearAccount()));
		buttonClearPwd = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().buttonClearPwd()));
		buttonLogin = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().buttonLogin()));
		buttonForgetPwd = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().buttonForgetPwd()));
		buttonPopup = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().buttonPopup()));
		viewPopupAnchor = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().viewPopupAnchor()));
		viewPopupInvisible = findViewById(ResUtil.getViewId(LayoutManager.getLoginLayout().viewPopupInvisiable()));

		// 监听所有按钮点击。
		buttonClearAccount.setOnClickListener(this);
		buttonClearPwd.setOnClickListener(this);
		buttonLogin.setOnClickListener(this);
		buttonForgetPwd.setOnClickListener(this);
		buttonPopup.setOnClickListener(this);

	}

	@Override
	public void onResume() {
		super.onResume();

		// A remembered current account prefills the field. The field is focused first because
		// moveCursorToEnd does nothing on an unfocused field.
		if (AccountManager.getCurrentAccount() != null) {
			accountInput.setText(AccountManager.getCurrentAccount().getAccount());
			accountInput.requestFocus();
			moveCursorToEnd(accountInput);
		} else {
			accountInput.setText("");// 第一次进入时没有初始化值，所以设置空值
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Passes 0 for both the enter and exit animation whenever the page pauses.
		this.getPageManager().overridePendingTransition(0, 0);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Reports code 0 with a null payload to the host callback after going back, unlike the
		// code 1 sent on login.
		DataCache.getInstance().importParams.billingCallback.onCallback(0, "action.launch", null);
	}

	@Override
	public void onClick(View v) {
		if (v.equals(buttonClearAccount)) {
			accountInput.setText("");
		} else if (v.equals(buttonBack)) {
			onBackPressed();
		} else if (v.equals(buttonClearPwd)) {
			pwdInput.setText("");
		} else if (v.equals(this.buttonLogin)) {
			// 帐号准备。
			account = accountInput.getText().toString();
			if (TextUtils.isEmpty(account)) {
				AlertUtil.show(getContext(), ResUtil.getString("cyrorel_login_input_account"));
			} else {
				// 密码准备。
				this.pwd = pwdInput.getText().toString();
				if (TextUtils.isEmpty(pwd)) {
					AlertUtil.show(getContext(), ResUtil.getString("cyrorel_login_input_pwd"));
				} else {
					{
						// 执行登入请求。
						// 保存账号对象。
						
						DataCache.getInstance().dialogAccount = new Account();
						DataCache.getInstance().dialogAccount.setAccount(account);
						DataCache.getInstance().dialogAccount.setPwd(pwd);
						DataCache.getInstance().dialogAccount.setType("type.common");

						// 打回调给界面。

						Object[] objs = new Object[] { account, pwd, this };
						// The button is disabled before the callback fires, so repeated taps are
						// ignored until LoginEnableButtonRunnable, posted on the button 1500 ms
						// later, runs.
						buttonLogin.setEnabled(false);
						DataCache.getInstance().importParams.billingCallback.onCallback(1, "action.launch", objs);

						buttonLogin.postDelayed(new LoginEnableButtonRunnable(this), 1500L);
					}

				}
			}
		} else if (v.equals(buttonForgetPwd)) {
			// 转到忘记密码界面。
			Billing.startPageNormal(ForgetPwdPage.class);
		} else if (v.equals(buttonPopup)) {
			// 获取账号列表。
			showAccountList();
			// showAccountList must run first, because it creates popupWindow on the first open and
			// showPopup uses it without a null check. Both do nothing when the saved list is
			// empty.
			showPopup();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 设置选中的账号信息。
		dismissPopup();
		// position indexes AccountManager's list directly, relying on accountMaps having been
		// filled from it in the same order.
		Account account = AccountManager.getAccountList().getAll().get(position);// 得到用户选中的那一个
		AccountManager.setCurrentAccount(account);
		accountInput.setText(account.getAccount());
	}

	private void showPopup() {
		if (AccountManager.getAccountList().length() != 0) {

			this.buttonPopup.setBackgroundResource(ResUtil.getDrawableId("dralogin_more_btnup"));

			// Opens the list directly below the anchor view.
			popupWindow.showAsDropDown(viewPopupAnchor);// 显示在某个控件下面

		}
	}

	final void dismissPopup() {
		if (popupWindow != null)
			popupWindow.dismiss();
	}

	private void moveCursorToEnd(EditText text) {
		if (text.hasFocus()) {
			Editable editable = text.getText();
			Selection.setSelection(editable, editable.length());
		}
	}

	/**
	 * 显示输入法。
	 * 
	 * @param view
	 */
	private void postDelayedAction(Context context, final View view) {
		// new Handler() binds to the looper of the calling thread, and the keyboard runnable runs
		// 100 ms later.
		Handler handler = new Handler();
		ShowSoftInputRunnable showSoftInputRunnable = new ShowSoftInputRunnable(this, context, view);
		handler.postDelayed(showSoftInputRunnable, 100);
	}

	/**
	 * 填充账号数据集合。
	 */
	private void fillAccountMaps() {
		// Creates the list on first use and otherwise clears it, keeping the object the adapter
		// already holds.
		if (accountMaps == null) {
			accountMaps = new ArrayList<Map<String, String>>();
		} else {
			accountMaps.clear();
		}

		// 转换格式。 Account ==> Map
		for (Account account : AccountManager.getAccountList().getAll()) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("account", account.getAccount());
			accountMaps.add(map);
		}
	}

	private void showAccountList() {
		if (AccountManager.getAccountList().length() != 0) {
			fillAccountMaps(); // 填充。
			if (!popupCreated) {
				popupCreated = true;

				final View pv = LayoutInflater.from(getContext()).inflate(
						ResUtil.getLayoutId(LayoutManager.getLoginPopupLayout().layout()), null);
				popupList = (ListView) pv.findViewById(ResUtil.getViewId(LayoutManager.getLoginPopupLayout().listview()));
				popupList.setOnItemClickListener(this);
				// The width is read from the anchor only once, at first creation, and is 0 if the
				// anchor has not been laid out yet. The popup height is fixed at 228 pixels and
				// the popup takes focus.
				popupWidth = this.viewPopupAnchor.getWidth();
				// 创建弹窗。
				popupWindow = new PopupWindow(pv, popupWidth, 228, true);
				popupWindow.setOutsideTouchable(true);
				popupWindow.setOnDismissListener(new LoginMoreDismissListener(this));
				// 此处必须指定一个非null的背景,否则点击外部无法关闭
				popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

				int resource = ResUtil.getLayoutId(LayoutManager.getLoginPopupLayout().item());
				String[] from = new String[] { "account" };
				int[] to = new int[] { ResUtil.getViewId(LayoutManager.getLoginPopupLayout().itemText1()) };

				popupAdapter = new AccountPopupAdapter(getContext(), accountMaps, resource, from, to);
				popupList.setAdapter(popupAdapter);

			} else {
				// 通知数据修改。
				popupAdapter.notifyDataSetChanged();
			}
		}
	}

	class AccountPopupAdapter extends SimpleAdapter {

		public AccountPopupAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from,
				int[] to) {
			super(context, data, resource, from, to);
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			View resultView = super.getView(position, convertView, parent);
			// Each row's delete button gets a listener bound to that row's position.
			resultView.findViewById(ResUtil.getViewId(LayoutManager.getLoginPopupLayout().itemButtonDelete()))
					.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							dismissPopup();

							// 删除账号列表中的信息。
							AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
							builder.setMessage(ResUtil.getString("cyrorel_login_alert_dialog_message"));
							builder.setPositiveButton(
									ResUtil.getString("cyrorel_login_alert_dialog_delete"),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(DialogInterface dialog, int which) {
											// 当前登入账号被删除。
											if (position == 0) {
												AccountManager.clearCurrentAccount();
											}
											// 删除选中位置的账号。
											AccountManager.removeAccount(AccountManager.getAccountList().getAll()
													.get(position));
											accountInput.setText("");
											accountMaps.remove(position);
											popupAdapter.notifyDataSetChanged();
										}

									});
							// Cancel has a null listener, so the dialog just closes and nothing is
							// removed.
							builder.setNegativeButton( ResUtil.getString("cyrorel_login_alert_dialog_cancel"), null);
							builder.show();
						}

					});
			return resultView;
		}
	}
}
