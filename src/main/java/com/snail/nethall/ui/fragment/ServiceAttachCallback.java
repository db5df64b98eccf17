/*
 * Login listener on the service fragment: after login, it calls openAutoShowCall and then
 * unregisters itself from LoginManager.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class ServiceAttachCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    ServiceAttachCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        fragment.openAutoShowCall();
        LoginManager.getInstance().setListener(null);
    }
}
