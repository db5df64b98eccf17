/*
 * Closes FeedbackActivity when its title is clicked; clicks on the right-hand part of the
 * CommonTitleView are ignored.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class FeedbackTitleListener implements CommonTitleView.TitleClickListener {
    final FeedbackActivity activity;
    FeedbackTitleListener(FeedbackActivity activity) {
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
