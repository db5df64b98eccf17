package com.widget.loadmore;

// Stands in for the load-more helper's listener (not served).
public interface LoadMoreListener {

    void loadMore();

    boolean isLoading();

    boolean hasMore();
}
