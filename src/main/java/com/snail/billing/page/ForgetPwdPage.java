/*
 * Runs a password reset by SMS code. The send button checks a stored send time for the account: if
 * one is recent it resumes the countdown, and otherwise it asks the server whether a phone is
 * bound before requesting the code. Server replies arrive in onHttpResult, which tells the three
 * requests apart by comparing the returned session with the one held in each session field, so
 * each field must hold the request just sent. A successful send records the time through
 * BillingConfiguration and starts a one-second countdown on the main-thread handler that locks the
 * send button. A successful reset cancels that countdown and goes back a page.
 */
package com.snail.billing.page;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.snail.billing.json.JsonBase;
import com.snail.billing.page.id.LayoutManager;
import com.snail.billing.session.ForgetPwdQueryMobileSession;
import com.snail.billing.session.ForgetPwdResetMobileSession;
import com.snail.billing.session.ForgetPwdSendMoblieSession;
import com.snail.billing.util.AccountCaptcha;
import com.snail.billing.util.BillingConfiguration;
import com.cyrorel.net.HttpApp;
import com.cyrorel.net.HttpResult;
import com.cyrorel.net.HttpSession;
import com.cyrorel.net.OnHttpResultListener;
import com.cyrorel.os.Page;
import com.cyrorel.util.AlertUtil;
import com.cyrorel.util.ResUtil;

import java.util.Iterator;

import org.json.JSONObject;

/**
 * 找回密码页面。
 * 
 */
public class ForgetPwdPage extends Page implements View.OnClickListener, OnHttpResultListener {

	private EditText inputAccount;// 账号输入框。

	private EditText inputCaptcha;// 校验码输入框。

	private EditText inputNewPwd1;// 新密码1输入框。

	private EditText inputNewPwd2;// 新密码2输入框。

	private View buttonBack;// 返回按钮。

	private View buttonClearAccount;// 清除账号按钮。

	private View buttonClearNewPwd1;// 清除密码1按钮。

	private View buttonClearNewPwd2;// 清除密码2按钮。

	private View buttonSendCaptcha;// 发送校验码按钮。

	private View buttonForgetPwd;// 找回密码按钮。

	private HttpApp httpApp;// HTTP请求组件。

	private ForgetPwdQueryMobileSession queryMobileSession;// 查询是否绑定了手机会话。

	private ForgetPwdSendMoblieSession sendMobileSession;// 发送手机验证码会请求。

	/**
	 * Holds the latest reset request so onHttpResult can recognise its reply by equals.
	 */
	private ForgetPwdResetMobileSession resetMobileSession;

	/**
	 * 当前页面控件。
	 */
	View focusView4;
	View focusView2;
	View focusView3;
	View focusView1;

	/**
	 * 账号。
	 */
	private String account;

	/**
	 * 校验码。
	 */
	private String captcha;

	/**
	 * 新密码1
	 */
	private String newPwd;

	/**
	 * 新密码2
	 */
	private String newPwdConfirm;

	/**
	 * Bound to the main looper, so CountdownTask's text updates and one-second reposts run on the
	 * UI thread.
	 */
	private Handler handler;// UI助手。

	/**
	 * Only the most recently created task is kept here, and onBackPressed and a successful reset
	 * remove just this instance from the handler.
	 */
	private CountdownTask countdownTask;// 倒计时任务。

	@Override
	public int createLayoutId() {
		return ResUtil.getLayoutId(LayoutManager.getForgetPwdLayout().layout());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Marker views looked up from the layout. They are package-visible, and each focus
		// listener created at the end of onCreate receives this page.
		focusView4 = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().isfouce4()));
		focusView2 = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().isfouce2()));
		focusView3 = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().isfouce3()));
		focusView1 = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().isfouce1()));

		// 获取所有控件。
		buttonBack = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().buttonBack()));
		inputAccount = (EditText) findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().inputAccount()));
		inputCaptcha = (EditText) findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().inputCaptcha()));
		inputNewPwd1 = (EditText) findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().inputNewPwd1()));
		inputNewPwd2 = (EditText) findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().inputNewPwd2()));
		buttonClearAccount = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().buttonClearAccount()));
		buttonClearNewPwd1 = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().buttonClearNewPwd1()));
		buttonClearNewPwd2 = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().buttonClearNewPwd2()));
		buttonSendCaptcha = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().buttonSendCaptcha()));
		buttonForgetPwd = findViewById(ResUtil.getViewId(LayoutManager.getForgetPwdLayout().buttonForgetPwd()));

		// 监听所有按钮点击。
		buttonBack.setOnClickListener(this);
		buttonClearAccount.setOnClickListener(this);
		buttonClearNewPwd1.setOnClickListener(this);
		buttonClearNewPwd2.setOnClickListener(this);
		buttonSendCaptcha.setOnClickListener(this);
		buttonForgetPwd.setOnClickListener(this);

		// 初始化HTTP组件。
		httpApp = new HttpApp(getContext());
		// Every request made through httpApp reports back to onHttpResult on this page.
		httpApp.setOnHttpResultListener(this);

		handler = new Handler(Looper.getMainLooper());

		// 提供焦点事件的编辑框。
		// 账号。
		inputAccount.setOnFocusChangeListener(new ForgetPwdVerFocusListener(this));

		// 校验码。
		inputCaptcha.setOnFocusChangeListener(new ForgetPwdFocusView2Listener(this));

		// 密码1。
		inputNewPwd1.setOnFocusChangeListener(new ForgetPwdFocusView3Listener(this));
		// 密码2。
		inputNewPwd2.setOnFocusChangeListener(new ForgetPwdFocusView4Listener(this));

	}

	@Override
	public void onBackPressed() {
		// Removes the pending countdown callback so it stops reposting itself once the page is
		// left.
		if (countdownTask != null) {
			this.handler.removeCallbacks(countdownTask);
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		if (v.equals(buttonBack)) {
			// 返回。
			onBackPressed();
		} else if (v.equals(buttonClearAccount)) {
			// 清空账号。
			inputAccount.setText("");
		} else if (v.equals(buttonClearNewPwd1)) {
			// 清空密码。
			inputNewPwd1.setText("");
		} else if (v.equals(buttonClearNewPwd2)) {
			// 清空密码。
			inputNewPwd2.setText("");
		} else if (v.equals(buttonSendCaptcha)) {
			// 发送校验码。
			this.account = inputAccount.getText().toString();
			if (TextUtils.isEmpty(account)) {
				AlertUtil.show(getContext(), ResUtil.getString("cyrorel_forget_pwd_input_account"));
			} else {
				// 判断之前是否发送过短信。
				int remaining = remainingSeconds(account);

				// A positive value means a code was sent for this account less than 120 seconds
				// ago, so no request is made. A new task starting at that value resumes the
				// countdown; for example, 75 shows 75 and then counts down once a second.
				if (remaining > 0) {

					// 执行倒计时任务。
					countdownTask = new CountdownTask();
					countdownTask.seconds = remaining;
					this.handler.post(countdownTask);
				} else {
					// 查询是否绑定了手机。
					queryMobileSession = new ForgetPwdQueryMobileSession(account);
					// The loading dialog must stay up across the chained query-then-send requests.
					// The query branches that stop without sending, and any failed result, dismiss
					// it explicitly in onHttpResult.
					httpApp.setDialogAutoDismiss(false);// 修改成手动隐藏，等待绑定手机号验证结束后再隐藏加载运行动画。
					httpApp.request(queryMobileSession);
				}
			}
		} else if (v.equals(buttonForgetPwd)) {
			// 帐号。
			this.account = inputAccount.getText().toString();
			if (TextUtils.isEmpty(account)) {
				AlertUtil.show(getContext(), ResUtil.getString("cyrorel_forget_pwd_input_account"));
			} else {// 校验码。
				this.captcha = inputCaptcha.getText().toString();
				if (TextUtils.isEmpty(captcha)) {
					AlertUtil.show(getContext(), ResUtil.getString("cyrorel_forget_pwd_input_captcha"));
				} else {// 新密码1
					this.newPwd = inputNewPwd1.getText().toString();
					if (TextUtils.isEmpty(newPwd)) {
						AlertUtil.show(getContext(), ResUtil.getString("cyrorel_forget_pwd_input_pwd"));
					} else {// 新密码2
						this.newPwdConfirm = inputNewPwd2.getText().toString();
						if (TextUtils.isEmpty(newPwdConfirm)) {
							AlertUtil.show(getContext(), ResUtil.getString("cyrorel_forget_pwd_input_pwd2"));
						} else {
							// 密码验证。
							boolean validate = AccountCaptcha.validatePwd(getContext(), account, newPwd, newPwdConfirm);
							if (validate) {
								resetMobileSession = new ForgetPwdResetMobileSession(account, captcha, newPwd);
								httpApp.request(resetMobileSession);
							}

						}
					}
				}
			}
		}
	}

	@Override
	public void onHttpResult(HttpResult result) {
		// A failed request only dismisses the dialog; no message is shown.
		if (result.isSucceed()) {
			HttpSession httpSession = result.getHttpSession();
			// Sessions are compared with equals against the stored fields. A reply whose session
			// matches none of them falls through every branch and does nothing.
			if (httpSession.equals(queryMobileSession)) {
				// 解析结果。
				ForgetPwdQueryMobileSession.JsonData jsonData = new ForgetPwdQueryMobileSession.JsonData(
						(String) httpSession.getResponseData());
				if (jsonData.getCode() == 1) {
					// A bind state of "1" chains the code request. Any other value ends the chain
					// with an error toast.
					if (jsonData.getBindState().equals("1")) {
						// 绑定了手机。
						sendMobileSession = new ForgetPwdSendMoblieSession(account);
						httpApp.request(sendMobileSession);
					} else {
						// 未绑定手机。
						httpApp.dialogDismiss();
						Toast.makeText(getContext(), ResUtil.getString("cyrorel_forget_pwd_query_error"),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					httpApp.dialogDismiss();
					Toast.makeText(getContext(), jsonData.getMessage(), Toast.LENGTH_SHORT).show();
				}
			} else if (httpSession.equals(sendMobileSession)) {
				// 解析结果。
				JsonBase jsonData = new JsonBase((String) sendMobileSession.getResponseData());
				if (jsonData.getCode() == 1) {
					// Locks the account field so the recorded send time and the running countdown
					// keep matching the account that was typed.
					this.inputAccount.setEnabled(false);
					// 保存账号和手机发送短信的时间。
					saveSendTime(account);
					// 开始倒计时。
					this.countdownTask = new CountdownTask();
					this.handler.post(countdownTask);
					Toast.makeText(getContext(), ResUtil.getString("cyrorel_forget_pwd_send_ok"), Toast.LENGTH_SHORT)
							.show();
				} else {

					Toast.makeText(getContext(), jsonData.getMessage(), Toast.LENGTH_SHORT).show();
				}
			} else if (httpSession.equals(this.resetMobileSession)) {
				JsonBase jsonData = new JsonBase((String) httpSession.getResponseData());
				if (jsonData.getCode() == 1) {
					// 返回上一页面。
					if (countdownTask != null) {
						this.handler.removeCallbacks(countdownTask);
					}
					// The countdown is removed before leaving so it does not keep updating a page
					// that is gone.
					getPageManager().backward();
					Toast.makeText(getContext(), ResUtil.getString("cyrorel_forget_pwd_ok"), Toast.LENGTH_SHORT).show();
				} else {
					Toast.makeText(getContext(), jsonData.getMessage(), Toast.LENGTH_SHORT).show();
				}

			}
		} else {
			httpApp.dialogDismiss();
		}
	}

	/**
	 * 查询剩余的秒数，同时清除已过期的记录。
	 */
	private int remainingSeconds(String account) {
		// Entries older than 120 seconds are pruned from the whole stored map, and the pruned map
		// is written back before this account is looked up. Stale accounts therefore do not pile
		// up in the store.
		long left = 0;

		long now = System.currentTimeMillis();
		try {
			BillingConfiguration configuration = new BillingConfiguration();
			String config = configuration.getSleepTime();
			JSONObject object = new JSONObject();
			if (!TextUtils.isEmpty(config)) {
				object = new JSONObject(config);

				Iterator<?> iterator = object.keys();
				while (iterator.hasNext()) {// jsonObject的数据结构：{账号:发送时间, ...}
					Object key = iterator.next();
					long value = object.getLong(key.toString());
					// 判断过期的时间。
					int temp = (int) ((now - value) / 1000);
					if (temp > 120) {
						// 删除。
						iterator.remove();
					}
				}
			}

			configuration.setSleepTime(object.toString());

			if (object.has(account)) {
				long value = object.getLong(account);
				// For example, a send 45000 ms ago gives 120 - 45 = 75. An entry kept at exactly
				// 120 seconds gives 0, which onClick treats as no recent send.
				left = 120 - (int) ((now - value) / 1000);
			} else {
				return 0;
			}

		} catch (Exception e) {
			// On any parse or storage error the method returns whatever left holds, which is 0
			// unless the lookup above already set it.
			e.printStackTrace();
		}

		return (int) left;
	}

	/**
	 * 保存账号和发送短信的时间。
	 */
	private void saveSendTime(String account) {
		// Adds or overwrites this account's entry with the current time in milliseconds and leaves
		// other accounts untouched; pruning happens only in remainingSeconds.
		long now = System.currentTimeMillis();
		try {
			BillingConfiguration configuration = new BillingConfiguration();
			String config = configuration.getSleepTime();
			JSONObject object = new JSONObject();
			if (!TextUtils.isEmpty(config)) {
				object = new JSONObject(config);
			}

			// 账号和短信发送的时间。
			object.put(account, now);

			configuration.setSleepTime(object.toString());

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 倒计时任务。
	 * 
	 */
	private class CountdownTask implements Runnable {

		/**
		 * The default of 120 matches the expiry window used in remainingSeconds. onClick overrides
		 * it to resume a partial countdown.
		 */
		private int seconds = 120;// 剩余秒数。

		@Override
		public void run() {
			// Each run shows the current value, decrements it and reposts after 1000 ms. Starting
			// at 120, the button shows 120 down to 1 and becomes clickable again on the run that
			// sees 0.
			if (seconds > 0) {
				buttonSendCaptcha.setClickable(false);
				String text = String.format(ResUtil.getString("cyrorel_forget_pwd_button_send_sleep_text"),
						String.valueOf(seconds));
				((TextView) buttonSendCaptcha).setText(text);
				seconds--;
				handler.postDelayed(this, 1000);
			} else {
				buttonSendCaptcha.setClickable(true);
				((TextView) buttonSendCaptcha).setText(ResUtil.getString("cyrorel_forget_pwd_button_send_text"));
			}
		}

	}

}
