/*
 * Result callback for the home banner request, built on ResultCallback. On a reply with code "0",
 * it ends any running pull-to-refresh, stores the banner list in the fragment and rebuilds the
 * banner. On error, it only ends the refresh and leaves the previous banner list in place.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.base.BaseActivity;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.BannerInfo;

class HomeBannerCallback extends ResultCallback<BannerInfo> {

    final TabHomeFragment fragment2;

    HomeBannerCallback(TabHomeFragment fragment, BaseActivity activity) {
        super(activity);
        fragment2 = fragment;
    }

    @Override
    public void onModel(BannerInfo module) {
        if (null != module && "0".equals(module.getCode())) {
            if (null != fragment2.layout_pullToRefresh && fragment2.layout_pullToRefresh.isRefreshing()) {
                fragment2.layout_pullToRefresh.onRefreshComplete();
            }
            fragment2.bannerInfos = module.getValue();
            fragment2.initBanner();
        }
    }

    @Override
    public void onError(String error) {

        if (null != fragment2.layout_pullToRefresh && fragment2.layout_pullToRefresh.isRefreshing()) {
            fragment2.layout_pullToRefresh.onRefreshComplete();
        }
    }
}
