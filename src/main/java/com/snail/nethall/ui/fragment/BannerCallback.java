/*
 * Receives the banner list for MainPageFragment. On code "0" it stores the list in the fragment's
 * banners field before calling initBanner. A network failure shows a toast, and other codes are
 * ignored without any message.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.model.BannerInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BannerCallback implements Callback<BannerInfo> {
    private final MainPageFragment fragment;

    BannerCallback(MainPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(BannerInfo bannerInfo, Response response) {
        onResponse(bannerInfo, response);
    }

    public void onResponse(BannerInfo bannerInfo, Response response) {
        if (bannerInfo.getCode().equals("0")) {
            fragment.banners = bannerInfo.getValue();

            fragment.initBanner();
        }
    }

    @Override
    public void failure(RetrofitError error) {
        ToastUtil.showToast(R.string.str_network_not_connected);
    }
}
