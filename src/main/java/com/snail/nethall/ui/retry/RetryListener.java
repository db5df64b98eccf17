/*
 * Hooks for RetryView; a null from createEmptyView keeps the default empty layout.
 */
package com.snail.nethall.ui.retry;

import android.view.View;

/**
 * 给RetryView的重试页和空页绑定按钮，也可以换掉空页
 */
public abstract class RetryListener {

    public abstract void bindRetryButtons(View view);

    public View createEmptyView() {
        return null;
    }
}
