/*
 * Connects the load-more controller to RecommendActivity: a load sets the loading flag and starts
 * a fetch, and all items count as loaded once pageNum is greater than totalPage.
 */
package com.snail.nethall.ui.activity;

import com.loadmore.LoadMoreController;

class RecommendPageCallback implements LoadMoreController.Callbacks {

	final RecommendActivity activity;

	RecommendPageCallback(RecommendActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadMore() {
		activity.loading = true;
		activity.loadData();
	}

	@Override
	public boolean isLoading() {
		return activity.loading;
	}

	@Override
	public boolean hasLoadedAllItems() {
		return activity.recommendList.pageNum > activity.recommendList.totalPage;
	}

}
