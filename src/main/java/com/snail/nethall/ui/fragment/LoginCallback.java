/*
 * Completes a login request started from MainPageFragment. On code "0" it saves the login flag and
 * the user's id, phone, identity and card type in a PreferenceStore. It then attaches the session
 * cookie to ApiClient, reports success to BillingService and opens TabHomeActivity. Any other code
 * or a network failure shows a toast and reports loginFail, so BillingService hears an outcome on
 * every path.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;

import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.model.UserInfo;
import com.snail.nethall.prefs.ApiClient;
import com.snail.nethall.prefs.LogUtil;
import com.snail.nethall.prefs.PreferenceStore;
import com.snail.nethall.prefs.SessionHelper;
import com.snail.nethall.prefs.ToastUtil;
import com.snail.nethall.ui.activity.TabHomeActivity;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginCallback implements Callback<UserInfo> {
    private final MainPageFragment fragment;

    LoginCallback(MainPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(UserInfo userInfo, Response response) {
        onResponse(userInfo, response);
    }

    public void onResponse(UserInfo userInfo, Response response) {

        // The server message is logged before the code is checked, so both success and failure
        // replies are logged.
        LogUtil.logInfo(MainPageFragment.TAG, userInfo.getMsg());
        if (userInfo.getCode().equals("0")) {
            // The cardType saved here is later read as a string and parsed with Integer.parseInt
            // by the main page grid to choose the free-package screen.
            PreferenceStore preferenceStore = new PreferenceStore(fragment.getActivity());
            preferenceStore.put("isLogin", true);
            preferenceStore.put("userId", userInfo.getValue().getUserId());
            preferenceStore.put("phone", userInfo.getValue().getPhone());
            preferenceStore.put("identity", userInfo.getValue().getIdentity());
            preferenceStore.put("cardType", userInfo.getValue().getCardType());
            // The cookie is set on ApiClient before TabHomeActivity starts, so requests made from
            // there carry the session.
            ApiClient.setCookie(SessionHelper.getCookie(fragment.getActivity()));
            BillingService.loginSuccess(fragment.getActivity());
            Intent intent = new Intent(fragment.getActivity(), TabHomeActivity.class);
            fragment.startActivity(intent);
        } else {
            ToastUtil.showToast(userInfo.getMsg());
            BillingService.loginFail(fragment.getActivity());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
        BillingService.loginFail(fragment.getActivity());
    }
}
