/*
 * Closes EditAddressActivity when its title is clicked; clicks on the right-hand part of the
 * CommonTitleView are ignored.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

class EditAddressTitleListener implements CommonTitleView.TitleClickListener {

    final EditAddressActivity activity;

    EditAddressTitleListener(EditAddressActivity activity) {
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
