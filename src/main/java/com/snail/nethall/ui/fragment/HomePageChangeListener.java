/*
 * ViewPager page-change listener that holds the home fragment. All three callbacks have empty
 * bodies, so page scrolls and selections leave the fragment unchanged.
 */
package com.snail.nethall.ui.fragment;

import android.support.v4.view.ViewPager;

class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    final TabHomeFragment fragment;

    HomePageChangeListener(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

    }
}
