/*
 * Fills PersonCenterFragment's balance text from a balance response, using the str_person_tutu
 * format. Code "1013" shows a login prompt, stores isLogin as false and refreshes the fragment's
 * login state. Any other non-"0" code shows the server message, and a network failure shows a
 * fixed toast.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.UserBanlance;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BalanceCallback implements Callback<UserBanlance> {

	final PersonCenterFragment fragment;

	BalanceCallback(PersonCenterFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void success(UserBanlance userBanlance, Response response) {
		String code = userBanlance.getCode();
		if (code.equals("0")) {
			fragment.mTutuBalance.setText(String.format(
					fragment.getString(R.string.str_person_tutu), userBanlance.getValue()));
		} else if (code.equals("1013")) {
			ToastUtil.show(R.string.str_please_login);
			new PreferenceStore(fragment.getActivity()).put("isLogin", false);
			fragment.updateLoginState();
		} else {
			ToastUtil.show(userBanlance.getMsg());
		}
	}

	@Override
	public void failure(RetrofitError retrofitError) {
		ToastUtil.show(R.string.str_network_not_connected);
	}
}
