/*
 * Handles the account login reply for both the billing-page login and autoLogin, because
 * LoginManager passes this one callback to LoginApi.login. Code "0" saves the session fields and
 * the MD5 password, sets the cookie, reports success to the billing SDK, then starts the
 * base-info, card-function and balance requests and schedules closing the login page. Any other
 * code or a null body reports failure and wipes the saved login. A network error only shows a
 * toast and reports failure.
 */
package com.snail.nethall.prefs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.snail.billing.BillingService;
import com.snail.nethall.R;
import com.snail.nethall.SnailMobileOpenApp;
import com.snail.nethall.api.UserApi;
import com.snail.nethall.model.UserInfo;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginInfoCallback implements Callback<UserInfo> {

    final LoginManager manager;

    LoginInfoCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void success(UserInfo userInfo, Response response) {
        handleLoginResponse(userInfo, response);
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
        // The billing SDK hears of the failure only when the context is an Activity; a collected
        // weak reference yields null, so the call is skipped.
        if (manager.contextRef.get() instanceof Activity) {
            BillingService.loginFail(manager.contextRef.get());
        }
    }

    public void handleLoginResponse(UserInfo userInfo, Response response) {
        if (userInfo != null) {
            //判断不同情况的返回值
            if ("0".equals(userInfo.getCode())) {
                //登录成功
                PreferenceStore store = new PreferenceStore(manager.contextRef.get());
                store.put("isLogin", true);
                store.put("auto_login", true);
                store.put("password", manager.password);
                store.put("userId", userInfo.getValue().getUserId());
                store.put("phone", userInfo.getValue().getPhone());
                store.put("identity", userInfo.getValue().getIdentity());
                store.put("cardType", userInfo.getValue().getCardType());
                SnailMobileOpenApp.getInstance().setUserInfo(userInfo.getValue());

                // Copies the session cookie held by SessionHelper into ApiClient before the
                // follow-up requests below are sent.
                ApiClient.setCookie(SessionHelper.getCookie(manager.contextRef.get()));

                if (manager.contextRef.get() instanceof Activity) {
                    BillingService.loginSuccess(manager.contextRef.get());
                }

                UserApi.getUserInfo(manager.baseInfoCallback);

                // UserConfigCallback later copies the returned feature flags onto the current user
                // and then calls the pending LoginListener.
                ApiClient.getServiceApi().getCardFunction(SnailMobileOpenApp.getCurrentUser().cardType,
                        new UserConfigCallback(this, manager.contextRef.get()));

                if (manager.page != null) {
                    manager.page.getPageManager().overridePendingTransition(0, 0);
                    // The page's transition is turned off, and LoginFinishTask closes the page 500
                    // ms later on the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new LoginFinishTask(this), 500);
                }

                UserApi.getUserBalance(manager.balanceCallback);

            } else if (userInfo.getCode().equals("1005")) {
                ToastUtil.show(userInfo.getMsg());
                if (manager.contextRef.get() instanceof Activity) {
                    BillingService.loginFail(manager.contextRef.get());
                }
                SnailMobileOpenApp.clearLoginState();
                SnailMobileOpenApp.resetUser();

            } else {
                ToastUtil.show(userInfo.getMsg());
                if (manager.contextRef.get() instanceof Activity) {
                    BillingService.loginFail(manager.contextRef.get());
                }
                SnailMobileOpenApp.clearLoginState();
                SnailMobileOpenApp.resetUser();
            }

        } else {
            ToastUtil.show(R.string.str_network_not_connected);
            if (manager.contextRef.get() instanceof Activity) {
                BillingService.loginFail(manager.contextRef.get());
            }

            SnailMobileOpenApp.clearLoginState();
            SnailMobileOpenApp.resetUser();
        }
    }
}
