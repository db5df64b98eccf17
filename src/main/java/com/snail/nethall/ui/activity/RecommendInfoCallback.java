/*
 * Applies one page of recommendation results to RecommendActivity. A non-empty list is appended,
 * the page counter advances and the load-more state is refreshed. An empty page shows the empty
 * view only when nothing was loaded before. A failure code toasts the server message, and a
 * request error shows the retry view.
 */
package com.snail.nethall.ui.activity;

import com.snail.nethall.base.BaseActivityWithTitleBar;
import com.snail.nethall.common.ResultCallback;
import com.snail.nethall.model.RecommInfo;
import com.snail.nethall.prefs.ToastUtil;

class RecommendInfoCallback extends ResultCallback<RecommInfo> {

	final RecommendActivity activity;

	RecommendInfoCallback(RecommendActivity activity, BaseActivityWithTitleBar context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public void onModel(RecommInfo recommInfo) {
		// A response can arrive after the activity is destroyed, so all view updates are skipped
		// in that case.
		if (activity.isActivityDestroyed()) {
			return;
		}
		activity.listView.onRefreshComplete();
		if ("0".equals(recommInfo.getCode())) {
			if (recommInfo != null && recommInfo.value != null && recommInfo.value.list != null && !recommInfo.value.list.isEmpty()) {
				activity.retryView.showContent();
				activity.recommendList.totalPage = recommInfo.value.page.itotalPageCount;
				activity.recommendList.list.addAll(recommInfo.value.list);
				activity.adapter.notifyDataSetChanged();
				activity.loading = false;
				// pageNum becomes the next page to request. For example, after page 1 of 3 it
				// becomes 2, and loading stops once it reaches 4.
				activity.recommendList.pageNum += 1;
				activity.updateLoadMore();
				activity.adapter.notifyDataSetChanged();
			} else if (activity.adapter.getCount() <= 0) {
				activity.retryView.showEmpty();
			}
		} else if (recommInfo != null) {
			ToastUtil.show(recommInfo.getMsg());
		}
	}

	@Override
	public void onError(String str) {
		if (activity.isActivityDestroyed()) {
			return;
		}
		activity.listView.onRefreshComplete();
		activity.retryView.showRetry();
	}

}
