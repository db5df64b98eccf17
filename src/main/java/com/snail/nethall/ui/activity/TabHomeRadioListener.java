/*
 * Moves the home pager to the page that matches the checked bottom button: home is page 0, service
 * is page 1, and mine is page 2.
 */
package com.snail.nethall.ui.activity;

import android.widget.RadioGroup;

import com.snail.nethall.R;

class TabHomeRadioListener implements RadioGroup.OnCheckedChangeListener {

	final TabHomeActivity activity;

	TabHomeRadioListener(TabHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int id) {

		switch (id) {
			case R.id.btn_home : {
				activity.btn_home.setChecked(true);
				activity.contentViewPager.setCurrentItem(0);
				break;
			}

			case R.id.btn_service : {
				activity.btn_service.setChecked(true);
				activity.contentViewPager.setCurrentItem(1);
				break;
			}

			case R.id.btn_mine : {
				activity.btn_mine.setChecked(true);
				activity.contentViewPager.setCurrentItem(2);
				break;
			}

			// Any unknown id falls back to the home tab, including -1, which RadioGroup reports
			// when its check is cleared.
			default : {
				activity.btn_home.setChecked(true);
				activity.contentViewPager.setCurrentItem(0);
				break;
			}
		}
	}
}
