package com.snail.nethall.ui.activity;

import android.view.View;

class BalanceQueryActivity$1$1 implements View.OnClickListener {

    final BalanceRetryView handler;

    BalanceQueryActivity$1$1(BalanceRetryView balanceretryviewbridge) {
       handler = balanceretryviewbridge;
    }

    @Override
    public void onClick(View view) {
        handler.activity.initListeners();
    }
}
