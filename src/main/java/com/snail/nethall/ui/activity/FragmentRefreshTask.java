/*
 * A Runnable posted by the pager listener. When it runs, it asks the given fragment to refresh
 * only if that fragment implements the balance screen's RefreshListener; any other fragment is
 * ignored.
 */
package com.snail.nethall.ui.activity;

import android.support.v4.app.Fragment;

/**
 * Fragment刷新任务
 *
 */
class FragmentRefreshTask implements Runnable {

    final FreeCardPageChangeListener pageListener;

    final Fragment fragment;

    FragmentRefreshTask(FreeCardPageChangeListener pageListener, Fragment fragment) {
        this.pageListener = pageListener;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment instanceof FreeCardBalanceActivity.RefreshListener) {
            ((FreeCardBalanceActivity.RefreshListener) fragment).onRefresh();
        }
    }
}
