/*
 * Closes the caller-display purchase screen when the title is clicked; the right-hand view has no
 * action.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 标题
 */
class BuyDisplayCallerTitleListener implements CommonTitleView.TitleClickListener {

    final BuyDisplayCallerActivity activity;
    BuyDisplayCallerTitleListener(BuyDisplayCallerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View imageView) {
        // finish() is the only exit action this listener provides.
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View rightView) {

    }
}
