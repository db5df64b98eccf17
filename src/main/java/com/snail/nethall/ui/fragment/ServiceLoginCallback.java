/*
 * Login listener that calls openPackageBuy on the service fragment after login, then unregisters
 * itself from LoginManager.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class ServiceLoginCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    ServiceLoginCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        fragment.openPackageBuy();
        LoginManager.getInstance().setListener(null);
    }
}
