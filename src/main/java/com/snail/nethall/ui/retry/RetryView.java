/*
 * Wraps a content view in a FrameLayout with four children (content, retry, loading and empty) and
 * shows one at a time. create puts the wrapper into the content's old place in its parent,
 * inflates the pages from the static layout ids and starts on the content. show, retry, reset and
 * hide just select the retry, retry, loading and content pages.
 */
package com.snail.nethall.ui.retry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 包住一个内容View，在重试页、加载页、空页和内容之间切换
 */
public class RetryView extends FrameLayout {

    /**
     * These ids must be set before the first create call, because create inflates the retry,
     * loading and default empty pages from them.
     */
    public static int retryLayout;
    public static int loadingLayout;
    public static int emptyLayout;

    private View contentView;
    private View retryView;
    private View loadingView;
    private View emptyView;

    private RetryView(Context context) {
        super(context);
    }

    /**
     * 在base的位置放入RetryView，base成为它的内容
     */
    public static RetryView create(View base, RetryListener listener) {
        ViewGroup parent = (ViewGroup) base.getParent();
        // base must already be attached to a parent. Its index and layout params are reused so the
        // wrapper takes the same slot.
        int index = parent.indexOfChild(base);
        parent.removeView(base);
        RetryView view = new RetryView(base.getContext());
        parent.addView(view, index, base.getLayoutParams());
        LayoutInflater inflater = LayoutInflater.from(base.getContext());
        view.contentView = base;
        view.retryView = inflater.inflate(retryLayout, view, false);
        view.loadingView = inflater.inflate(loadingLayout, view, false);
        view.emptyView = listener.createEmptyView();
        if (view.emptyView == null) {
            view.emptyView = inflater.inflate(emptyLayout, view, false);
        }
        listener.bindRetryButtons(view.retryView);
        // The listener is called twice, once with the retry page and once with the empty page, so
        // buttons on both get handlers.
        listener.bindRetryButtons(view.emptyView);
        // One params object, filling the wrapper, is shared by all four children.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.addView(base, params);
        view.addView(view.retryView, params);
        view.addView(view.loadingView, params);
        view.addView(view.emptyView, params);
        view.showContent();
        return view;
    }

    private void showOnly(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            // Example: showLoading sets the loading page VISIBLE and the content, retry and empty
            // pages GONE.
            getChildAt(i).setVisibility(getChildAt(i) == shown ? VISIBLE : GONE);
        }
    }

    public void showRetry() {
        showOnly(retryView);
    }

    public void showLoading() {
        showOnly(loadingView);
    }

    public void showEmpty() {
        showOnly(emptyView);
    }

    public void showContent() {
        showOnly(contentView);
    }

    public void show() {
        showRetry();
    }

    public void retry() {
        showRetry();
    }

    public void reset() {
        showLoading();
    }

    public void hide() {
        showContent();
    }
}
