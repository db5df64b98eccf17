package com.snail.nethall.ui.fragment;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.snail.nethall.api.BannerApi;

class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {

    final TabHomeFragment fragment;

    HomeRefreshListener(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    /**
     * A pull refresh reloads the free cards and requests the activity cards. The banner is not
     * reloaded here, and onPullUpToRefresh does nothing.
     */
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

        fragment.loadFreeCards();
        BannerApi.getActivityCard(fragment.activityCallback);

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

    }
}
