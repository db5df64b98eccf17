/*
 * Retrofit callback for LoginActivity's login request. On code "0" it stores the login flag and
 * the user's id, phone, identity and card type in PreferenceStore. It then passes the session
 * cookie to ApiClient and finishes the login screen. Other codes toast the server message, and a
 * network failure toasts a fixed message.
 */
package com.snail.nethall.ui.activity;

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

class LoginCallback implements Callback {
    final LoginActivity activity;

    LoginCallback(LoginActivity activitynew) {
        activity = activitynew;
    }

    @Override
    public void success(Object o, Response response) {
        handleLogin((UserInfo) o, response);
    }

    public void handleLogin(UserInfo info, Response response) {
        LogUtil.logInfo(LoginActivity.TAG, info.getMsg());
        if (info.getCode().equals("0")) {
            PreferenceStore preferenceStore = new PreferenceStore(activity);
            preferenceStore.put("isLogin", true);
            preferenceStore.put("userId", info.getValue().getUserId());
            preferenceStore.put("phone", info.getValue().getPhone());
            preferenceStore.put("identity", info.getValue().getIdentity());
            preferenceStore.put("cardType", info.getValue().getCardType());
            // The cookie is read through SessionHelper for this activity and passed to
            // ApiClient.setCookie after the preferences are written and before the screen closes.
            ApiClient.setCookie(SessionHelper.getCookie(activity));
            activity.finish();
        } else {
            ToastUtil.show(info.getMsg());
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }
}
