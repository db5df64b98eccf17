/*
 * Handles a tap on the balance screen's retry view by opening the system Settings screen through
 * the "android.settings.SETTINGS" action; the balance activity stays below it on the back stack.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

class BalanceSettingClickListener implements View.OnClickListener {

    final BalanceRetryView handler;

    BalanceSettingClickListener(BalanceRetryView balanceretryviewbridge) {
       handler = balanceretryviewbridge;
    }

    @Override
    public void onClick(View view) {
        handler.activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
