package com.handmark.pulltorefresh.library.progressarc;

/**
 * onComplete is also called when the completion animation is cancelled.
 */
public interface CompletionListener {
    /**
     * Invoked when progress completion is requested and the completion animation has ended.
     */
    public void onComplete();
}
