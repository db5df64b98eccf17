/*
 * Connects the billing SDK's login page to LoginApi. Event type 1 of "action.launch" starts the
 * API login, and any other type closes the calling Activity unless it is a TabHomeActivity.
 */
package com.snail.nethall.prefs;

import android.app.Activity;
import android.content.Context;

import com.snail.billing.BillingCallbackResult;
import com.snail.nethall.api.LoginApi;
import com.snail.nethall.ui.activity.TabHomeActivity;
import com.cyrorel.os.Page;

class BillingLoginCallback implements BillingCallbackResult {

    final LoginManager manager;
    final Context context;

    BillingLoginCallback(LoginManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onResult(int eventType, String action, Object[] result) {
        if ("action.launch".equals(action)) {
            if (eventType == 1) {
                // Result holds the account, the raw password and the Page at indexes 0, 1 and 2.
                // The MD5 hash is kept on the manager so LoginInfoCallback can save it after a
                // successful login.
                manager.password = Md5Util.md5((String) result[1]);
                manager.page = (Page) result[2];
                // 输入账号密码回调
                LoginApi.login((String) result[0], manager.password, manager.loginCallback);
            } else if (context instanceof Activity && !(context instanceof TabHomeActivity)) {
                ((Activity) context).finish();
            }
        }
    }
}
