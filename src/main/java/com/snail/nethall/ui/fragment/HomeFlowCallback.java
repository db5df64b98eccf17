/*
 * Login listener for the home grid's third item. After login, it unregisters itself from
 * LoginManager and then calls openPackBuy on the home fragment.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.prefs.LoginManager;

class HomeFlowCallback implements LoginManager.LoginListener {

    final HomeGridItemClickListener clickListener;

    HomeFlowCallback(HomeGridItemClickListener homeGridItemClickListener) {
        clickListener = homeGridItemClickListener;
    }

    @Override
    public void onLogin() {
        LoginManager.getInstance().setListener(null);
        clickListener.fragment.openPackBuy();
    }
}
