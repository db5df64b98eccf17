/*
 * Login listener that, after login, sends the SIM replacement query by phone with the fragment's
 * simNoCallback as the reply handler, then unregisters itself.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.api.ReSimNoApi;
import com.snail.nethall.prefs.LoginManager;

//登录后查询补换卡信息
class ServiceCleanupCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    ServiceCleanupCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        ReSimNoApi.queryByPhone(fragment.simNoCallback);
        LoginManager.getInstance().setListener(null);
    }
}
