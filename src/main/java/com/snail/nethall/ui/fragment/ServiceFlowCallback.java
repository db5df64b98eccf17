/*
 * Login listener that calls openFreePackage on the service fragment after login, then unregisters
 * itself from LoginManager.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class ServiceFlowCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    ServiceFlowCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        fragment.openFreePackage();
        LoginManager.getInstance().setListener(null);

    }
}
