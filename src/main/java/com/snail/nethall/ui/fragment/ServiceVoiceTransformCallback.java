/*
 * Login listener that opens ServiceFragment's voice transform page once login completes. It then
 * removes itself from the shared LoginManager so later logins do not reopen it.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class ServiceVoiceTransformCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    ServiceVoiceTransformCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        fragment.openVoiceTransform();
        LoginManager.getInstance().setListener(null);
    }
}
