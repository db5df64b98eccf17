/*
 * Handles the Retry tap on the balance screen's retry view by running the activity's initListeners
 * again, reached through the view's activity field.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

class BalanceRetryClickListener implements View.OnClickListener {

    final BalanceRetryView handler;

    BalanceRetryClickListener(BalanceRetryView balanceretryviewbridge) {
       handler = balanceretryviewbridge;
    }

    @Override
    public void onClick(View view) {
        handler.activity.initListeners();
    }
}
