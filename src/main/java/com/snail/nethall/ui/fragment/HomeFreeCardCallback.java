/*
 * Loads the activity-card list into the home fragment's list view. Nothing runs once the fragment
 * is destroyed. Otherwise, any running pull-to-refresh is ended, and a reply with code "0"
 * replaces the contents of activityCards in place and sets a new FreeCardAdapter over that list.
 * On failure, the refresh is also ended and a toast is shown.
 */
package com.snail.nethall.ui.fragment;

import com.snail.nethall.R;
import com.snail.nethall.adapter.FreeCardAdapter;
import com.snail.nethall.model.ActivityCardInfo;
import com.snail.nethall.prefs.ToastUtil;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

// 活动卡列表
class HomeFreeCardCallback implements Callback {

    final TabHomeFragment fragment;

    HomeFreeCardCallback(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void success(Object data, Response response) {
        handleFreeCards((ActivityCardInfo) data, response);
    }

    public void handleFreeCards(ActivityCardInfo data, Response response) {
        if (!fragment.isFragmentDestroyed()) {
            if (null != fragment.layout_pullToRefresh && fragment.layout_pullToRefresh.isRefreshing()) {
                fragment.layout_pullToRefresh.onRefreshComplete();
            }
            if (fragment.getActivity() != null && data != null && data.getCode().equals("0")) {
                // Clearing and refilling keeps the same list object that the adapter is built
                // over, although the adapter itself is still recreated on each reply.
                fragment.activityCards.clear();
                fragment.activityCards.addAll(data.value);
                fragment.freeCardAdapter = new FreeCardAdapter(fragment.getActivity(), fragment.activityCards,
                        fragment);
                fragment.mFreeCardList.setAdapter(fragment.freeCardAdapter);
            }
        }
    }

    @Override
    public void failure(RetrofitError error) {
        if (null != fragment.layout_pullToRefresh && fragment.layout_pullToRefresh.isRefreshing()) {
            fragment.layout_pullToRefresh.onRefreshComplete();
        }
        ToastUtil.show(R.string.str_network_not_connected);
    }

}
