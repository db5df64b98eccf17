/*
 * Handles the balance response for the personal-center screen. Success and failure both stop the
 * loading animation and hide the spinner first. On success, code "0" shows the formatted balance,
 * code "1013" marks the user as logged out, and any other code toasts the server message.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.R;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BalanceCallback implements Callback {

	final PersonCenterActivity activity;

	BalanceCallback(PersonCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void success(Object userBanlance, Response response) {
		handleBalance((UserBanlance) userBanlance, response);
	}

	@Override
	public void failure(RetrofitError retrofitError) {
		activity.loadingAnimation.stop();
		activity.loading.setVisibility(View.GONE);
		ToastUtil.show(R.string.str_network_not_connected);
	}

	public void handleBalance(UserBanlance userBanlance, Response response) {
		activity.loadingAnimation.stop();
		activity.loading.setVisibility(View.GONE);

		String code = userBanlance.getCode();
		if (code.equals("0")) {
			String tutu = userBanlance.getValue();
			activity.mTutuBalance.setText(String.format(
					activity.getString(R.string.str_person_tutu), tutu));
		} else if (code.equals("1013")) {
			ToastUtil.show(R.string.str_please_login);
			// The stored isLogin flag is cleared before updateLoginState runs, so the refresh
			// happens only after the persisted state already says logged out.
			PreferenceStore store = new PreferenceStore(activity);
			store.put("isLogin", false);
			activity.updateLoginState();
		} else {
			ToastUtil.show(userBanlance.getMsg());
		}
	}

}
