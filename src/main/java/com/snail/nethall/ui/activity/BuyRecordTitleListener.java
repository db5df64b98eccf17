/*
 * Title-bar clicks on the purchase-record screen: the title closes it, and the right-hand view
 * asks the LoginManager singleton to open a page by relative path with a fixed title.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.prefs.LoginManager;
import com.snail.nethall.view.CommonTitleView;

/**
 * 标题
 */
class BuyRecordTitleListener implements CommonTitleView.TitleClickListener {

    final BuyRecordActivity activity;
    BuyRecordTitleListener(BuyRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView titleView, View imageView) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView titleView, View rightView) {
        LoginManager.getInstance().openPage(activity.activity,"/mobile/bill_1.html","我要发票");
    }
}
