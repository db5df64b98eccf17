/*
 * A Runnable that makes the home fragment's tool layout visible, reached through the
 * HomeModeChangeListener it holds, and skips the change when that layout is null.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

class ToolVisibilityTask implements Runnable {
    private final HomeModeChangeListener fragment;

    ToolVisibilityTask(HomeModeChangeListener fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.fragment.layout_tool != null) {
            fragment.fragment.layout_tool.setVisibility(View.VISIBLE);
        }
    }
}
