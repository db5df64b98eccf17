/*
 * Gives game-card price items a focus highlight: gaining focus sets the grid icon background, and
 * losing it restores the plain price background.
 */
package com.snail.pay.fragment;

import android.view.View;

import com.snail.util.common.ResourceUtils;

class GameCardFocusListener implements View.OnFocusChangeListener {
	
	final PayGameCardFragment.MyAdapter holder;
	
	GameCardFocusListener(PayGameCardFragment.MyAdapter priceAdapter) {
		holder = priceAdapter;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The view's tag holds its index as text, and the currently selected item is skipped so
		// its selected background survives.
		if(Integer.parseInt(v.getTag().toString()) != holder.outer.selectedIndex) {
			if(hasFocus) {
				v.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_icon_gridview")); 
			}
			else {
				v.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price1"));
			}
		}
	}
	
}
