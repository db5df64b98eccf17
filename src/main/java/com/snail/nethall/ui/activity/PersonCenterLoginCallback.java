/*
 * Handles the result of a login request made from PersonCenterActivity. A response code of "0"
 * stores the login flags and user fields, hands the session cookie to the API client, reports
 * success to BillingService and opens TabHomeActivity. Any other code shows the server message as
 * a toast, and a network failure shows a fixed toast. Both of these failure paths report the
 * failure to BillingService.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;

import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.model.UserInfo;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.SessionHelper;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PersonCenterLoginCallback implements Callback {

	final PersonCenterActivity activity;

	PersonCenterLoginCallback(PersonCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(Object userBanlance, Response response) {
		// The callback is raw, so the body arrives as Object and is cast to UserInfo here.
		handleLogin((UserInfo) userBanlance, response);
	}

	@Override
	public void failure(RetrofitError retrofitError) {
		ToastUtil.show(R.string.str_network_not_connected);
		BillingService.loginFail(activity);
	}

	public void handleLogin(UserInfo info, Response response) {
		LogUtil.logInfo(PersonCenterActivity.TAG, info.getMsg());
		String code = info.getCode();
		// Only the exact string "0" counts as success; a code such as "1013" falls to the else
		// branch.
		if (code.equals("0")) {
			PreferenceStore store = new PreferenceStore(activity);
			store.put("isLogin", true);
			store.put("auto_login", true);
			store.put("userId", info.getValue().getUserId());
			store.put("phone", info.getValue().getPhone());
			store.put("identity", info.getValue().getIdentity());
			store.put("cardType", info.getValue().getCardType());
			// Runs after the user fields are stored. It passes the cookie that SessionHelper
			// returns for this activity to ApiClient before billing is told of the success.
			ApiClient.setCookie(SessionHelper.getCookie(activity));
			BillingService.loginSuccess(activity);
			activity.startActivity(new Intent(activity,TabHomeActivity.class));
		} else {
			ToastUtil.show(info.getMsg());
			BillingService.loginFail(activity);
		}

	}

}
