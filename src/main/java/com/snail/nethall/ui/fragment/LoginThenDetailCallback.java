/*
 * Deferred action for TabHomeFragment's grid position 2. When login completes it clears itself
 * from LoginManager, so it runs once, and then calls the fragment's openIncomingCallSetting.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class LoginThenDetailCallback implements LoginManager.LoginListener {
    private final TabHomeItemClickListener parent;

    LoginThenDetailCallback(TabHomeItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLogin() {
        LoginManager.getInstance().setListener(null);
        parent.fragment.openIncomingCallSetting();
    }
}
