/*
 * Closes ConfirmBuyPkgActivity when the title of its CommonTitleView is clicked; clicks on the
 * right-hand part of the title do nothing.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class ConfirmBuyPkgTitleListener implements CommonTitleView.TitleClickListener {

    final ConfirmBuyPkgActivity activity;

    ConfirmBuyPkgTitleListener(ConfirmBuyPkgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View v) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View v) {

    }
}
