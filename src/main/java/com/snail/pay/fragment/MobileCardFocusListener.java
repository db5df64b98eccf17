/*
 * Gives mobile-card price items a focus highlight, switching to the grid icon background on focus
 * and back to the plain price background on blur.
 */
package com.snail.pay.fragment;

import android.view.View;

import com.snail.util.common.ResourceUtils;

class MobileCardFocusListener implements View.OnFocusChangeListener {
	
	final PayMobileCardFragment.PriceAdapter holder;
	
	MobileCardFocusListener(PayMobileCardFragment.PriceAdapter priceAdapter) {
		holder = priceAdapter;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Tags carry the item index as text, and the item equal to the fragment's currentIndex
		// keeps its selected background.
		if(Integer.parseInt(v.getTag().toString()) != holder.outer.currentIndex) {
			if(hasFocus) {
				v.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_icon_gridview")); 
			}
			else {
				v.setBackgroundResource(ResourceUtils.getDrawableId("snailpay_bg_price1"));
			}
		}
	}
	
}
