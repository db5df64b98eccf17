/*
 * Title-bar clicks on the record screen: the title closes it, and the right-hand view starts a new
 * BusinessRecordActivity carrying the same cardType and phone extras this one holds.
 */
package com.snail.nethall.ui.activity;

import android.content.Intent;
import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 变更记录
 */
class BusinessRecordTitleListener implements CommonTitleView.TitleClickListener {

    final BusinessRecordActivity activity;
    BusinessRecordTitleListener(BusinessRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View imageView) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View rightView) {
        // activity.activity serves as the Intent's context, while startActivity is called on the
        // activity itself.
        Intent it = new Intent(activity.activity, BusinessRecordActivity.class);
        it.putExtra("cardType",activity.cardType);
        it.putExtra("phone",activity.phone);
        activity.startActivity(it);
    }
}
