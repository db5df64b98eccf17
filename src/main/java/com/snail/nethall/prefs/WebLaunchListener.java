/*
 * Once login completes, starts the WebActivity intent that openPage set aside. It first removes
 * itself from LoginManager, so it runs only once.
 */
package com.snail.nethall.prefs;

import android.content.Context;
import android.content.Intent;

class WebLaunchListener implements LoginManager.LoginListener {

    final LoginManager manager;
    final Context context;
    final Intent intent;

    WebLaunchListener(LoginManager manager, Context context, Intent intent) {
        this.manager = manager;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public void onLogin() {
        manager.setListener(null);
        context.startActivity(intent);
    }
}
