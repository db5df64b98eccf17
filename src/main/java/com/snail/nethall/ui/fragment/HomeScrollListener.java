/*
 * Fades the home toolbar as the view scrolls past the banner. Below the banner height, the
 * background alpha grows linearly from 0 to 200 and the title alpha tracks it. Past the banner,
 * the background is opaque and the title alpha is 0.8.
 */
package com.snail.nethall.ui.fragment;

import android.view.View;

//监听滑动事件
class HomeScrollListener implements View.OnScrollChangeListener {

    final TabHomeFragment fragment;

    HomeScrollListener(TabHomeFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onScrollChange(View scrollView, int x, int y, int oldx, int oldy) {
        // Returns until layout gives the banner a height, since the ratio below divides by it.
        if (null == fragment.mBanner || fragment.mBanner.getHeight() <= 0)
            return;

        int mBannerHeight = fragment.mBanner.getHeight();
        if (y < mBannerHeight) {
            float num = Float.valueOf("" + y) / Float.valueOf("" + mBannerHeight);
            // For example, y of 150 with a banner height of 300 gives num 0.5, a background alpha
            // of 100 and a title alpha of 0.5.
            int color = (int) (200 * num);
            fragment.layout_tool.getBackground().mutate().setAlpha(color);
            fragment.txt_title.setAlpha(color / 200f);
        } else {
            fragment.layout_tool.getBackground().mutate().setAlpha(255);
            fragment.txt_title.setAlpha(0.8f);
        }

        int gap = y - oldy;
    }
}
