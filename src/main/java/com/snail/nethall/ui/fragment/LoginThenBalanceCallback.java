/*
 * Deferred action for TabHomeFragment's grid position 3. When login completes it clears itself
 * from LoginManager, so it runs once, and then calls the fragment's openFreePackage.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class LoginThenBalanceCallback implements LoginManager.LoginListener {
    private final TabHomeItemClickListener parent;

    LoginThenBalanceCallback(TabHomeItemClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onLogin() {
        LoginManager.getInstance().setListener(null);
        parent.fragment.openFreePackage();
    }
}
