/*
 * Button on the recommend list's empty page that starts the system Settings screen, using the
 * generic "android.settings.SETTINGS" intent action on the held activity.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

class RecommendSettingsClickHandler implements View.OnClickListener {

    final RecommendEmptyView emptyView;

    RecommendSettingsClickHandler(RecommendEmptyView emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onClick(View view) {
        emptyView.activity.startActivity(new Intent("android.settings.SETTINGS"));
    }
}
