package com.loadmore.listener;

import android.widget.AbsListView;

// Stands in for the load-more helper's scroll listener (not served): hears the list's scrolling.
public interface ScrollListener extends AbsListView.OnScrollListener {
}
