/*
 * Title-bar handler for the free-card balance screen. A tap on the title finishes the activity,
 * and the right-hand button is given no action.
 */
package com.snail.nethall.ui.activity;

import android.view.View;

import com.snail.nethall.view.CommonTitleView;

/**
 * 标题栏点击后的操作
 *
 */
class FreeCardBalanceTitleListener implements CommonTitleView.TitleClickListener {

    final FreeCardBalanceActivity activity;

    FreeCardBalanceTitleListener(FreeCardBalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(CommonTitleView view, View titleView) {
        // 关闭当前页面
        activity.finish();
    }

    @Override
    public void onRightClick(CommonTitleView commonTitleView, View view) {
    }
}
