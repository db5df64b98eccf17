/*
 * Title-bar actions for the 999 package screen. The title finishes the activity. The right button
 * opens GetPkgRecordActivity and passes the activity's cardType as the "cardType" extra.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class FreeGetPkg999TitleListener implements CommonTitleView.TitleClickListener {

    final FreeGetPkg999Activity activity;

    FreeGetPkg999TitleListener(FreeGetPkg999Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView commonTitleView, View view) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView commonTitleView, View view) {
        Intent intent = new Intent(activity.activity, GetPkgRecordActivity.class);
        intent.putExtra("cardType", activity.cardType);
        activity.startActivity(intent);
    }

}
