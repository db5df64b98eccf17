/*
 * When the user settles on a pager page, this gets that page's fragment from the state adapter. It
 * then posts a FragmentRefreshTask 100 ms later on a Handler bound to the calling thread's looper,
 * so the fragment now on screen reloads itself. Scroll callbacks are ignored.
 */
package com.snail.nethall.ui.activity;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * 当翻到某一页时，刷新对应的页面
 *
 */
class FreeCardPageChangeListener implements ViewPager.OnPageChangeListener {

    final FreeCardBalanceActivity activity;

    final FragmentStatePagerAdapter adapter;

    FreeCardPageChangeListener(FreeCardBalanceActivity activity,
            FragmentStatePagerAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
        // instantiateItem hands back the fragment the adapter already holds for this position,
        // creating it only if none exists yet.
        Fragment fragment = (Fragment) adapter.instantiateItem(activity.viewPager, position);

        new Handler().postDelayed(new FragmentRefreshTask(this, fragment), 100);
    }
}
