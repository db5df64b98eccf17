/*
 * Login listener used when the balance grid item is tapped while logged out. After login
 * completes, it opens the balance query screen if the fragment still has an activity. It then
 * unregisters itself from LoginManager, whether or not the screen was opened.
 */
package com.snail.nethall.ui.fragment;

import android.content.Intent;

import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.ui.activity.BalanceQueryActivity;

class HomeBalanceQueryCallback implements LoginManager.LoginListener {

    final HomeGridItemClickListener clickListener;

    HomeBalanceQueryCallback(HomeGridItemClickListener homeGridItemClickListener) {
        clickListener = homeGridItemClickListener;
    }

    @Override
    public void onLogin() {
        try {
            if (clickListener.fragment.getActivity() != null) {
                Intent intent = new Intent(clickListener.fragment.getActivity(),
                        BalanceQueryActivity.class);
                clickListener.fragment.startActivity(intent);
            }
        } catch (NullPointerException e) {
        }
        LoginManager.getInstance().setListener(null);
    }
}
