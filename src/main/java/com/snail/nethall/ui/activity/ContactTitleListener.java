/*
 * Closes ContactActivity on a title click and ignores clicks on the right-hand part of the
 * CommonTitleView.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class ContactTitleListener implements CommonTitleView.TitleClickListener {
    final ContactActivity activity;

    ContactTitleListener(ContactActivity activity) {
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
