/*
 * Keeps the bottom tab buttons in step with the home pager. Pages 0 and 2 record the current tab
 * and check their button. Page 1 neither records the tab nor checks a button; it goes through the
 * activity's login check for the service tab instead.
 */
package com.snail.nethall.ui.activity;

import android.support.v4.view.ViewPager;

class TabHomePageListener implements ViewPager.OnPageChangeListener {

	final TabHomeActivity activity;

	TabHomePageListener(TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		switch (arg0) {
			case 0 : {
				activity.currentTab = 0;
				activity.btn_home.setChecked(true);
				break;
			}
			case 1 : {
				activity.checkLoginForService();
				break;
			}
			case 2 : {
				activity.currentTab = 2;
				activity.btn_mine.setChecked(true);
				break;
			}

			default : {
				break;
			}
		}
	}
}
