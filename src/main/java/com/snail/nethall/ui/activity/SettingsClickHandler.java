/*
 * Button on WebActivity's empty page that opens the system Settings screen through the generic
 * settings intent action.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

class SettingsClickHandler implements View.OnClickListener {

    final WebEmptyView emptyView;

    SettingsClickHandler(WebEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(View view) {
        emptyView.activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
