/*
 * Highlights PayOneFragment grid price items on focus and restores the plain background on blur.
 */
package com.snail.pay.fragment;

import android.view.View;

import com.snail.util.common.ResourceUtils;

class PayOneItemFocusListener implements View.OnFocusChangeListener {
	
	final PayOneFragment.PriceGridAdapter holder;
	
	PayOneItemFocusListener(PayOneFragment.PriceGridAdapter priceAdapter) {
		holder = priceAdapter;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// The tag holds the item index, and the selected item returns early so its look is kept;
		// with selectedIndex -1, no item is skipped.
		if(Integer.parseInt(v.getTag().toString()) == holder.outer.selectedIndex) {
			return;
		}
		
		if(hasFocus) {
			v.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_icon_gridview"));
		}
		else {
			v.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price1"));
		}
	}
	
}
