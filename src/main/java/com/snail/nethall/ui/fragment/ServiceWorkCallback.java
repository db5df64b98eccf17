/*
 * Login listener that calls openBuyRecord on the service fragment after login, then unregisters
 * itself from LoginManager.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class ServiceWorkCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    ServiceWorkCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        fragment.openBuyRecord();
        LoginManager.getInstance().setListener(null);
    }
}
