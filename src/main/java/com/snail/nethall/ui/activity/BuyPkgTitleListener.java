/*
 * Title-bar clicks on the package purchase screen: the title closes it and the right-hand view
 * opens BuyRecordActivity without extras.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 标题
 */
class BuyPkgTitleListener implements CommonTitleView.TitleClickListener {

    final BuyPkgActivity activity;
    BuyPkgTitleListener(BuyPkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View imageView) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View rightView) {
        // The Intent uses activity.activity as its context.
        Intent it = new Intent(activity.activity, BuyRecordActivity.class);
        activity.startActivity(it);
    }
}
