/*
 * Reacts to pull-to-refresh state changes on the home scroll view. When a pull begins, the toolbar
 * is hidden and banner auto-scrolling stops. On reset, the banner resumes at once and a
 * ToolVisibilityTask is posted on the toolbar to run 500 ms later. Events that arrive after the
 * fragment is destroyed are ignored.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class HomeModeChangeListener implements PullToRefreshBase.OnPullEventListener<ScrollView> {

    final TabHomeFragment fragment;

    HomeModeChangeListener(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onPullEvent(PullToRefreshBase<ScrollView> refreshView, PullToRefreshBase.State state,
                  PullToRefreshBase.Mode direction) {
        if (fragment.isFragmentDestroyed())
            return;
        if (state == PullToRefreshBase.State.PULL_TO_REFRESH) {
            fragment.layout_tool.setVisibility(View.GONE);
            fragment.mBanner.stopAutoScroll();// 关闭轮播
        } else if (state == PullToRefreshBase.State.RESET) {
            fragment.layout_tool.postDelayed(new ToolVisibilityTask(this), 500);
            fragment.mBanner.startAutoScroll();// 开启轮播
        }
    }
}
