/*
 * Deferred action for TabHomeFragment's grid position 1. When login completes it clears itself
 * from LoginManager, so it runs once, and then calls the fragment's openBusinessChange.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class LoginThenInviteCallback implements LoginManager.LoginListener {
    private final TabHomeItemClickListener parent;

    LoginThenInviteCallback(TabHomeItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLogin() {
        LoginManager.getInstance().setListener(null);
        parent.fragment.openBusinessChange();

    }
}
