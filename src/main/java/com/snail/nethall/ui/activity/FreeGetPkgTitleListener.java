/*
 * Title-bar actions for FreeGetPkgActivity. The title finishes the activity. The right button
 * opens GetPkgRecordActivity and carries the activity's cardType in the "cardType" extra.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class FreeGetPkgTitleListener implements CommonTitleView.TitleClickListener {

    final FreeGetPkgActivity activity;

    FreeGetPkgTitleListener(FreeGetPkgActivity activity) {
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
