/*
 * Login listener on the service fragment that opens the balance query screen after login. When the
 * fragment has no activity, it returns early and stays registered. Otherwise, it starts the screen
 * from the fragment's activity field and then unregisters itself.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;

import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.ui.activity.BalanceQueryActivity;

class OpenBalanceQueryCallback implements LoginManager.LoginListener {

    final ServiceFragment fragment;

    OpenBalanceQueryCallback(ServiceFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onLogin() {
        if (fragment.activity == null || fragment.getActivity() == null)
            return;
        try {
            Intent intent = new Intent(fragment.getActivity(), BalanceQueryActivity.class);
            fragment.activity.startActivity(intent);
        } catch (NullPointerException e) {
        }

        LoginManager.getInstance().setListener(null);
    }
}
