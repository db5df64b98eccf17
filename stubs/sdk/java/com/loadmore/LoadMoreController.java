package com.loadmore;

import android.widget.AbsListView;

import com.loadmore.listener.ScrollListener;

// Stands in for the load-more helper (not served): set as a list's scroll listener, it asks for the
// next page once the last rows (less the offset) are on screen, unless a page is loading or all are in.
public class LoadMoreController implements AbsListView.OnScrollListener {

    public interface Callbacks {

        void onLoadMore();

        boolean isLoading();

        boolean hasLoadedAllItems();
    }

    final Callbacks callbacks;
    int offset;
    boolean enabled = true;
    ScrollListener scrollListener;

    public LoadMoreController(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        if (enabled && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - offset
                && !callbacks.isLoading() && !callbacks.hasLoadedAllItems()) {
            callbacks.onLoadMore();
        }
    }
}
