package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

class BalanceQueryActivity$1$2 implements View.OnClickListener {

    final BalanceRetryView handler;

    BalanceQueryActivity$1$2(BalanceRetryView balanceretryviewbridge) {
       handler = balanceretryviewbridge;
    }

    @Override
    public void onClick(View view) {
        handler.activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
