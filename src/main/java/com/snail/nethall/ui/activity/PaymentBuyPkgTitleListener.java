/*
 * Handles title bar clicks on the package purchase screen: a title click finishes the activity,
 * and a right click does nothing.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class PaymentBuyPkgTitleListener implements CommonTitleView.TitleClickListener {


    final PaymentBuyPkgActivity activity;
    PaymentBuyPkgTitleListener(PaymentBuyPkgActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View v) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View v) {

    }
}
