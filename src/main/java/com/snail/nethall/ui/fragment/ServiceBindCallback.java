/*
 * Login listener that calls openBusinessChange on the service fragment once login completes, then
 * unregisters itself from LoginManager.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

//登录后打开业务办理页面
class ServiceBindCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    ServiceBindCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        fragment.openBusinessChange();
        LoginManager.getInstance().setListener(null);

    }
}
