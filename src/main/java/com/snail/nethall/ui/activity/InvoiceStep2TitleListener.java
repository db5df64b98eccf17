/*
 * Title-bar handler for the second invoice step. Tapping the title finishes the activity, and the
 * right button does nothing.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 标题点击事件
 * 
 */
class InvoiceStep2TitleListener implements CommonTitleView.TitleClickListener {

    final InvoiceStep2Activity activity;

    InvoiceStep2TitleListener(InvoiceStep2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView view, View titleView) {
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView commonTitleView, View view) {
    }
}
