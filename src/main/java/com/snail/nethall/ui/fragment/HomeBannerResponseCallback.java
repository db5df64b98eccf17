/*
 * Retrofit callback for the banner request. A non-null reply with code "0" replaces the fragment's
 * banner list and rebuilds the banner view; any other reply is dropped silently. A network failure
 * shows a toast. It never touches the pull-to-refresh state, unlike the other banner callback.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.BannerInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

// //banner广告条
class HomeBannerResponseCallback implements Callback {

    final TabHomeFragment fragment;

    HomeBannerResponseCallback(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void success(Object data, Response response) {
        handleBannerInfo((BannerInfo) data, response);
    }

    public void handleBannerInfo(BannerInfo data, Response response) {
        if (null != data && "0".equals(data.getCode())) {
            fragment.bannerInfos = data.getValue();
            fragment.initBanner();// 初始化banner对象
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.show(R.string.str_network_not_connected);
    }

}
