/*
 * Login listener that calls openGetPkgRecord on the service fragment after login, then unregisters
 * itself from LoginManager.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class ServiceSyncCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    ServiceSyncCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        fragment.openGetPkgRecord();
        LoginManager.getInstance().setListener(null);
    }
}
