package com.snail.nethall.ui.fragment;

import android.view.View;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HomeModeChangeListener implements PullToRefreshBase.d_2<ScrollView> {

    final TabHomeFragment fragment;

    HomeModeChangeListener(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void a(PullToRefreshBase<ScrollView> refreshView, PullToRefreshBase.j_2 state,
                  PullToRefreshBase.b_2 direction) {
        // State changes after the fragment is destroyed are ignored.
        if (fragment.isFragmentDestroyed())
            return;
        // The toolbar hides when the pull starts. On reset, ToolVisibilityTask is posted 500 ms
        // later. Other states change nothing.
        if (state == PullToRefreshBase.j_2.PULL_TO_REFRESH) {
            fragment.layout_tool.setVisibility(View.GONE);
            fragment.mBanner.h();// 关闭轮播
        } else if (state == PullToRefreshBase.j_2.RESET) {
            fragment.layout_tool.postDelayed(new ToolVisibilityTask(this), 500);
            fragment.mBanner.g();// 开启轮播
        }
    }
}
