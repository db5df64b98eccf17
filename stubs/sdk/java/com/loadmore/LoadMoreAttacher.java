package com.loadmore;

import android.widget.AbsListView;

import com.loadmore.listener.ScrollListener;
import com.widget.loadmore.LoadMoreListener;

// Stands in for the load-more helper (not served): puts a LoadMoreController on a list.
public class LoadMoreAttacher {

    private final AbsListView listView;
    private final LoadMoreController controller;

    private LoadMoreAttacher(AbsListView listView, LoadMoreController controller) {
        this.listView = listView;
        this.controller = controller;
    }

    public static LoadMoreAttacher with(AbsListView listView, final LoadMoreListener listener) {
        return new LoadMoreAttacher(listView, new LoadMoreController(new LoadMoreController.Callbacks() {
            @Override
            public void onLoadMore() {
                listener.loadMore();
            }

            @Override
            public boolean isLoading() {
                return listener.isLoading();
            }

            @Override
            public boolean hasLoadedAllItems() {
                return !listener.hasMore();
            }
        }));
    }

    public LoadMoreAttacher setLoadMoreOffset(int offset) {
        controller.offset = offset;
        return this;
    }

    public LoadMoreAttacher setLoadMoreEnabled(boolean enabled) {
        controller.enabled = enabled;
        return this;
    }

    public LoadMoreAttacher setScrollListener(ScrollListener scrollListener) {
        controller.scrollListener = scrollListener;
        return this;
    }

    public LoadMoreAttacher start() {
        listView.setOnScrollListener(controller);
        return this;
    }
}
